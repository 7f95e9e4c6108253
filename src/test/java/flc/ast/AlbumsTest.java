package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.PubAlbumActivity;
import flc.ast.activity.PubAlbumDetailActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.fragment.AlbumFragment;
import flc.ast.utils.AlbumStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Public albums, from the launcher's Album tab to an album's pictures. */
@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {

    @Test
    public void createFillOpenRenameDeleteClearAndKeepAlbums() throws Exception {
        AlbumFragment tab = albumTab();
        tab.mDataBinding.ivAdd.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.dg_edit_name)).setText("Trip");
        add.findViewById(R.id.iv_build).performClick();
        assertEquals(Arrays.asList("", "Trip"), names(AlbumStorage.getAlbums()));
        assertEquals(View.VISIBLE, tab.mDataBinding.rvAlbum.getVisibility());

        // An album's id is its creation time to the second: the next album starts a second later.
        Thread.sleep(1001 - System.currentTimeMillis() % 1000);
        // Open on the banner's public page leads to the album list.
        tab.mDataBinding.tvEncrypt.performClick();
        PubAlbumActivity list = start(shadowOf(tab.getActivity()).getNextStartedActivity(), PubAlbumActivity.class);
        clickItem(list.mDataBinding.rvAlbum, 0);
        add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etAddAlbum)).setText("Zoo");
        add.findViewById(R.id.tvSureAdd).performClick();
        String a = picture("a"), b = picture("b");
        pick(list, a, b);
        assertEquals(Arrays.asList(a, b), AlbumStorage.getAlbums().get(2).getListData());
        assertEquals(3, list.mDataBinding.rvAlbum.getAdapter().getItemCount());

        clickItem(list.mDataBinding.rvAlbum, 2);
        PubAlbumDetailActivity detail = start(shadowOf(list).getNextStartedActivity(), PubAlbumDetailActivity.class);
        assertEquals("Zoo", detail.mDataBinding.tvTitle.getText().toString());
        assertEquals(2, detail.mDataBinding.rvPicture.getAdapter().getItemCount());

        more(detail, R.id.ivRenamePub);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etRename)).setText("Holiday");
        rename.findViewById(R.id.tvSureRename).performClick();
        assertEquals("Holiday", detail.mDataBinding.tvTitle.getText().toString());
        assertEquals("Holiday", AlbumStorage.getAlbums().get(2).getName());

        more(detail, R.id.tvEditPic);
        clickItem(detail.mDataBinding.rvPicture, 0);
        assertEquals(View.VISIBLE, itemView(detail.mDataBinding.rvPicture, 0).findViewById(R.id.ivPictureSel).getVisibility());
        detail.mDataBinding.tvDelete.performClick();
        assertEquals(Arrays.asList(a, b), AlbumStorage.getAlbums().get(2).getListData());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSureTip).performClick();
        assertEquals(Arrays.asList(b), AlbumStorage.getAlbums().get(2).getListData());
        assertEquals(View.GONE, detail.mDataBinding.tvDelete.getVisibility());

        more(detail, R.id.tvDeleteAlbum);
        assertTrue(AlbumStorage.getAlbums().get(2).getListData().isEmpty());
        assertEquals(View.VISIBLE, detail.mDataBinding.noDataView.getVisibility());

        // After a restart the tab shows what is stored.
        AlbumFragment again = albumTab();
        List<MyAlbumBean> shown = ((AlbumAdapter) again.mDataBinding.rvAlbum.getAdapter()).getData();
        assertEquals(Arrays.asList("", "Trip", "Holiday"), names(shown));
        assertTrue(shown.get(2).getListData().isEmpty());
    }

    @Test
    public void emptyNamesAndEmptySelectionAreRefused() {
        AlbumFragment tab = albumTab();
        tab.mDataBinding.ivAdd.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.iv_build).performClick();
        assertEquals(text(R.string.no_name), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        assertEquals(1, AlbumStorage.getAlbums().size());

        PubAlbumActivity list = Robolectric.buildActivity(PubAlbumActivity.class).setup().get();
        list.mDataBinding.ivAdd.performClick();
        add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.tvSureAdd).performClick();
        assertEquals(text(R.string.input_album_name), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        // A cancelled picker still leaves the new, empty album.
        ((EditText) add.findViewById(R.id.etAddAlbum)).setText("Empty");
        add.findViewById(R.id.tvSureAdd).performClick();
        Intent picker = shadowOf(list).getNextStartedActivity();
        shadowOf(list).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("", "Empty"), names(AlbumStorage.getAlbums()));

        PubAlbumDetailActivity.albumId = AlbumStorage.getAlbums().get(1).getId();
        PubAlbumDetailActivity detail = Robolectric.buildActivity(PubAlbumDetailActivity.class).setup().get();
        more(detail, R.id.ivRenamePub);
        Dialog rename = ShadowDialog.getLatestDialog();
        rename.findViewById(R.id.tvSureRename).performClick();
        assertEquals(text(R.string.input_album_name), ShadowToast.getTextOfLatestToast());
        assertEquals("Empty", AlbumStorage.getAlbums().get(1).getName());
        rename.findViewById(R.id.tvCancelRename).performClick();

        more(detail, R.id.tvEditPic);
        detail.mDataBinding.tvDelete.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Starts the launcher and opens its Album tab. */
    static AlbumFragment albumTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvTabAlbum.performClick();
        idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof AlbumFragment) {
                return (AlbumFragment) f;
            }
        }
        throw new AssertionError("no Album tab");
    }

    static <T extends Activity> T start(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Answers the multi-pick the screen opened with paths. */
    static void pick(Activity screen, String... paths) {
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelPicActivity.class.getName(), picker.getComponent().getClassName());
        assertTrue(SelPicActivity.isMore);
        assertEquals(9, SelPicActivity.type);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("LIST_PATH", new ArrayList<>(Arrays.asList(paths))));
        idle();
    }

    private static void more(PubAlbumDetailActivity detail, int item) {
        detail.mDataBinding.ivMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
    }

    static void clickItem(RecyclerView rv, int position) {
        itemView(rv, position).performClick();
        idle();
    }

    /** The laid-out row of position. */
    static View itemView(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A small PNG in the app's files folder. */
    static String picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    static String text(int resId) {
        return RuntimeEnvironment.getApplication().getString(resId);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> names(List<MyAlbumBean> albums) {
        List<String> names = new ArrayList<>();
        for (MyAlbumBean album : albums) {
            names.add(album.getName());
        }
        return names;
    }
}
