/*
 * Scans the device's audio in doBackground and shows the result in accept, which fills the
 * picker's music adapter and swaps the empty image for the list. The query, the cursor column
 * indices and the AudioBean fields all depend on the order in COLUMNS.
 */
package callback;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import flc.ast.activity.SelMusicActivity;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

/** Reads the device's audio from MediaStore, newest first, and shows it in the music list. */
public class MusicScanTask implements RxUtil.Callback<List<AudioBean>> {
    /**
     * The indices 0..3 that doBackground reads follow this order: id, file path, display name and
     * modified time.
     */
    private static final String[] COLUMNS = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATE_MODIFIED};
    private final SelMusicActivity activity;

    public MusicScanTask(SelMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public List<AudioBean> doBackground() {
        List<AudioBean> list = new ArrayList<>();
        Uri base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // A null cursor leaves the list empty, and try-with-resources closes the cursor; sorting
        // by DATE_MODIFIED DESC puts the newest track first.
        try (Cursor c = activity.getContentResolver().query(base, COLUMNS, null, null,
                MediaStore.Audio.Media.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                // The row id becomes a content URI, e.g. id 42 gives the external audio URI
                // followed by /42.
                String uri = ContentUris.withAppendedId(base, c.getLong(0)).toString();
                // DATE_MODIFIED is in seconds; AudioBean wants milliseconds.
                list.add(new AudioBean(c.getString(1), uri, c.getString(2), c.getLong(3) * 1000L));
            }
        }
        return list;
    }

    @Override
    public void accept(List<AudioBean> list) {
        SelMusicActivity.getMusicAdapter(activity).setList(list);
        // An empty list shows ivEmpty and hides the list; one or more tracks do the reverse.
        activity.mDataBinding.ivEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        activity.mDataBinding.rvMusic.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
