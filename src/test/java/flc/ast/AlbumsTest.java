/*
 * Robolectric tests that drive the public album screens through their views: the Album tab's add
 * dialog, the public album list, and an album's detail screen with its rename, edit-delete and
 * delete-album menu entries. Each step is checked against what AlbumStorage returns, so both views
 * and stored albums are covered. TestSupport helpers open and drive the screens, and names turns
 * stored albums into their names for list comparison.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import flc.ast.activity.PubAlbumActivity;
import flc.ast.activity.PubAlbumDetailActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyAlbumBean;
import flc.ast.fragment.AlbumFragment;
import flc.ast.utils.AlbumStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Public albums, from the launcher's Album tab to an album's pictures. */
@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {

    @Test
    public void createFillOpenRenameDeleteClearAndKeepAlbums() throws Exception {
        AlbumFragment tab = albumTab(home());
        tab.mDataBinding.ivAdd.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // The tab's add dialog uses dg_edit_name and iv_build, unlike the list's dialog; the null
        // check shows which layout opened.
        assertNull(add.findViewById(R.id.etAddAlbum));
        type(add, R.id.dg_edit_name, "Trip");
        add.findViewById(R.id.iv_build).performClick();
        // Storage already holds one album with an empty name before any add, so the new album
        // comes second.
        assertEquals(Arrays.asList("", "Trip"), names(AlbumStorage.getAlbums()));
        assertEquals(View.VISIBLE, tab.mDataBinding.rvAlbum.getVisibility());

        // An album's id is its creation time to the second: the next album starts a second later.
        Thread.sleep(1001 - System.currentTimeMillis() % 1000);
        // Open on the banner's public page leads to the album list.
        tab.mDataBinding.tvEncrypt.performClick();
        PubAlbumActivity list = next(tab.getActivity(), PubAlbumActivity.class);
        // Row 0 of the list opens the list's add dialog, not an album.
        tap(list.mDataBinding.rvAlbum, 0);
        add = ShadowDialog.getLatestDialog();
        assertNull(add.findViewById(R.id.dg_edit_name));
        type(add, R.id.etAddAlbum, "Zoo");
        add.findViewById(R.id.tvSureAdd).performClick();
        // Two 8 x 8 pictures are handed to the picker; afterwards the third stored album, Zoo,
        // holds their paths in pick order.
        String a = picture("a.png", 8, 8, 0, 0), b = picture("b.png", 8, 8, 0, 0);
        pick(list, a, b);
        assertEquals(Arrays.asList(a, b), AlbumStorage.getAlbums().get(2).getListData());
        assertEquals(3, list.mDataBinding.rvAlbum.getAdapter().getItemCount());
        // Three rows, one per stored album; row 2 counts Zoo's two pictures.
        assertEquals("2 photos", ((TextView) row(list.mDataBinding.rvAlbum, 2).findViewById(R.id.tvAlbumCount)).getText().toString());

        tap(list.mDataBinding.rvAlbum, 2);
        PubAlbumDetailActivity detail = next(list, PubAlbumDetailActivity.class);
        assertEquals("Zoo", detail.mDataBinding.tvTitle.getText().toString());
        assertEquals(2, detail.mDataBinding.rvPicture.getAdapter().getItemCount());

        menu(detail.mDataBinding.ivMore, R.id.ivRenamePub);
        Dialog rename = ShadowDialog.getLatestDialog();
        type(rename, R.id.etRename, "Holiday");
        rename.findViewById(R.id.tvSureRename).performClick();
        assertEquals("Holiday", detail.mDataBinding.tvTitle.getText().toString());
        assertEquals("Holiday", AlbumStorage.getAlbums().get(2).getName());

        menu(detail.mDataBinding.ivMore, R.id.tvEditPic);
        tap(detail.mDataBinding.rvPicture, 0);
        assertEquals(View.VISIBLE, row(detail.mDataBinding.rvPicture, 0).findViewById(R.id.ivPictureSel).getVisibility());
        detail.mDataBinding.tvDelete.performClick();
        // Delete only asks first: storage stays unchanged until the tip dialog is confirmed.
        assertEquals(Arrays.asList(a, b), AlbumStorage.getAlbums().get(2).getListData());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSureTip).performClick();
        assertEquals(Arrays.asList(b), AlbumStorage.getAlbums().get(2).getListData());
        // Confirming leaves edit mode, so the delete button is hidden again.
        assertEquals(View.GONE, detail.mDataBinding.tvDelete.getVisibility());

        menu(detail.mDataBinding.ivMore, R.id.tvDeleteAlbum);
        // Delete-album empties album 2's stored pictures but keeps the album, and the detail shows
        // its no-data view.
        assertTrue(AlbumStorage.getAlbums().get(2).getListData().isEmpty());
        assertEquals(View.VISIBLE, detail.mDataBinding.noDataView.getVisibility());
        // A picture added again after that is not deleted unselected.
        menu(detail.mDataBinding.ivMore, R.id.tvAddPicPub);
        pick(detail, b);
        menu(detail.mDataBinding.ivMore, R.id.tvEditPic);
        detail.mDataBinding.tvDelete.performClick();
        // A closed latest dialog means the tap with nothing selected opened no confirm prompt.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList(b), AlbumStorage.getAlbums().get(2).getListData());

        // After a restart the tab shows what is stored.
        AlbumFragment again = albumTab(home());
        List<MyAlbumBean> shown = ((AlbumAdapter) again.mDataBinding.rvAlbum.getAdapter()).getData();
        // Names and Holiday's one remaining picture come back in stored order, so the rename and
        // both deletions were persisted.
        assertEquals(Arrays.asList("", "Trip", "Holiday"), names(shown));
        assertEquals(Arrays.asList(b), shown.get(2).getListData());
    }

    /**
     * Empty names are refused in all three dialogs, and delete with nothing selected prompts
     * nothing.
     */
    @Test
    public void emptyNamesAndEmptySelectionAreRefused() {
        AlbumFragment tab = albumTab(home());
        tab.mDataBinding.ivAdd.performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.iv_build).performClick();
        assertEquals(text(R.string.no_name), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isShowing());
        // Still only the initial unnamed album: the refused add stored nothing and left its dialog
        // open.
        assertEquals(1, AlbumStorage.getAlbums().size());

        PubAlbumActivity list = build(PubAlbumActivity.class, null);
        // Built directly, the list's own add button opens the dialog.
        list.mDataBinding.ivAdd.performClick();
        add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.tvSureAdd).performClick();
        assertEquals(text(R.string.input_album_name), ShadowToast.getTextOfLatestToast());
        // A nameless album starts no picker.
        assertNull(shadowOf(list).getNextStartedActivity());

        // A cancelled picker still leaves the new, empty album.
        type(add, R.id.etAddAlbum, "Empty");
        add.findViewById(R.id.tvSureAdd).performClick();
        Intent picker = shadowOf(list).getNextStartedActivity();
        shadowOf(list).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("", "Empty"), names(AlbumStorage.getAlbums()));

        // The detail screen reads its album from the static albumId, so it is set before build.
        PubAlbumDetailActivity.albumId = AlbumStorage.getAlbums().get(1).getId();
        PubAlbumDetailActivity detail = build(PubAlbumDetailActivity.class, null);
        menu(detail.mDataBinding.ivMore, R.id.ivRenamePub);
        Dialog rename = ShadowDialog.getLatestDialog();
        rename.findViewById(R.id.tvSureRename).performClick();
        assertEquals(text(R.string.input_album_name), ShadowToast.getTextOfLatestToast());
        assertEquals("Empty", AlbumStorage.getAlbums().get(1).getName());
        rename.findViewById(R.id.tvCancelRename).performClick();

        menu(detail.mDataBinding.ivMore, R.id.tvEditPic);
        detail.mDataBinding.tvDelete.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Maps albums to their names in list order, keeping empty and duplicate names.
     */
    private static List<String> names(List<MyAlbumBean> albums) {
        List<String> names = new ArrayList<>();
        for (MyAlbumBean album : albums) {
            names.add(album.getName());
        }
        return names;
    }
}
