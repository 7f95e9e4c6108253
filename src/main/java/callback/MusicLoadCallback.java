package callback;

import android.net.Uri;

import flc.ast.activity.MusicAlbumActivity;

import stark.common.basic.utils.RxUtil;

/** Hands the chosen track to the movie presenter off the main thread, then drops the loading dialog. */
public class MusicLoadCallback implements RxUtil.Callback<Uri> {
    private final MusicAlbumActivity activity;
    private final Uri audioPath;

    public MusicLoadCallback(MusicAlbumActivity activity, Uri audioPath) {
        this.activity = activity;
        this.audioPath = audioPath;
    }

    @Override
    public Uri doBackground() {
        MusicAlbumActivity.getMoviePresenter(activity).setMusic(audioPath);
        return audioPath;
    }

    @Override
    public void accept(Uri result) {
        activity.dismissDialog();
    }
}
