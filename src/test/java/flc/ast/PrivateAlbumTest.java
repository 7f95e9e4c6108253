package flc.ast;

import static flc.ast.AlbumsTest.albumTab;
import static flc.ast.AlbumsTest.clickItem;
import static flc.ast.AlbumsTest.idle;
import static flc.ast.AlbumsTest.pick;
import static flc.ast.AlbumsTest.picture;
import static flc.ast.AlbumsTest.start;
import static flc.ast.AlbumsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import flc.ast.activity.PriAlbumActivity;
import flc.ast.fragment.AlbumFragment;
import flc.ast.utils.AlbumStorage;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.SPUtil;

/** The private album: its password, its PIN dialog and its pictures. */
@RunWith(RobolectricTestRunner.class)
public class PrivateAlbumTest {

    @Test
    public void setPasswordOpenWithPinThenAddDeleteAndClear() throws Exception {
        AlbumFragment tab = albumTab();
        tab.mDataBinding.ivPrivate.performClick();
        Dialog set = ShadowDialog.getLatestDialog();
        EditText answer = set.findViewById(R.id.dg_edit_security);
        assertEquals(text(R.string.ques_a), answer.getHint().toString());
        set.findViewById(R.id.iv_set_point).performClick();
        assertEquals(text(R.string.ques_b), answer.getHint().toString());
        fillSet(set, "123456", "123456", "Rex");
        assertEquals(text(R.string.set_success), ShadowToast.getTextOfLatestToast());
        assertFalse(set.isShowing());

        // The banner's private page: Open asks for the PIN.
        tab.mDataBinding.homeTabBanner.setCurrentItem(1, true);
        idle();
        assertEquals(View.VISIBLE, tab.mDataBinding.llAlbumNull.getVisibility());
        tab.mDataBinding.tvEncrypt.performClick();
        Dialog pin = ShadowDialog.getLatestDialog();
        typePin(pin, "123456");
        assertFalse(pin.isShowing());
        PriAlbumActivity album = start(shadowOf(tab.getActivity()).getNextStartedActivity(), PriAlbumActivity.class);
        assertEquals(View.VISIBLE, album.mDataBinding.llEmpty.getVisibility());

        album.mDataBinding.ivAdd.performClick();
        String a = picture("a"), b = picture("b");
        pick(album, a, b);
        assertEquals(Arrays.asList(a, b), AlbumStorage.getAlbumList());
        assertEquals(2, album.mDataBinding.rvPicture.getAdapter().getItemCount());

        more(album, R.id.tvEditPic);
        clickItem(album.mDataBinding.rvPicture, 1);
        album.mDataBinding.llDelete.performClick();
        assertEquals(2, AlbumStorage.getAlbumList().size());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSureTip).performClick();
        assertEquals(Arrays.asList(a), AlbumStorage.getAlbumList());

        more(album, R.id.tvDeleteAlbum);
        assertTrue(AlbumStorage.getAlbumList().isEmpty());
        assertEquals(View.VISIBLE, album.mDataBinding.llEmpty.getVisibility());
    }

    @Test
    public void badPasswordsWrongPinAndWrongAnswerAreRefused() {
        AlbumFragment tab = albumTab();
        tab.mDataBinding.ivPrivate.performClick();
        Dialog set = ShadowDialog.getLatestDialog();
        fillSet(set, "12345", "12345", "Rex");
        assertEquals(text(R.string.secret_hint), ShadowToast.getTextOfLatestToast());
        fillSet(set, "123456", "654321", "Rex");
        assertEquals(text(R.string.inconsistent_password), ShadowToast.getTextOfLatestToast());
        fillSet(set, "123456", "123456", "");
        assertEquals(text(R.string.ques_hint_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtil.getBoolean(tab.mContext, "isHavePassword", false));
        fillSet(set, "123456", "123456", "Rex");

        tab.mDataBinding.ivPrivate.performClick();
        Dialog pin = ShadowDialog.getLatestDialog();
        typePin(pin, "111111");
        assertTrue(pin.isShowing());
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());
        assertEquals(text(R.string.password_error), ((TextView) pin.findViewById(R.id.tvTip)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(R.drawable.box_empty,
                shadowOf(pin.findViewById(R.id.passwordBox6).getBackground()).getCreatedFromResId());
        typePin(pin, "123456");
        start(shadowOf(tab.getActivity()).getNextStartedActivity(), PriAlbumActivity.class);

        // Forgot: the lock key opens the reset dialog, which wants the right answer.
        tab.mDataBinding.ivPrivate.performClick();
        pin = ShadowDialog.getLatestDialog();
        pin.findViewById(R.id.tvLock).performClick();
        Dialog forget = ShadowDialog.getLatestDialog();
        assertTrue(forget.isShowing() && !pin.isShowing());
        fillForget(forget, "Cat", "222222");
        assertEquals(text(R.string.input_password_error), ShadowToast.getTextOfLatestToast());
        assertEquals("123456", SPUtil.getString(tab.mContext, "myPassword", ""));
        fillForget(forget, "Rex", "222222");
        assertEquals(text(R.string.set_password_success), ShadowToast.getTextOfLatestToast());

        tab.mDataBinding.ivPrivate.performClick();
        typePin(ShadowDialog.getLatestDialog(), "222222");
        start(shadowOf(tab.getActivity()).getNextStartedActivity(), PriAlbumActivity.class);
    }

    private static void fillSet(Dialog set, String pass, String again, String answer) {
        ((EditText) set.findViewById(R.id.dg_edit_set_pass)).setText(pass);
        ((EditText) set.findViewById(R.id.dg_edit_pass_again)).setText(again);
        ((EditText) set.findViewById(R.id.dg_edit_security)).setText(answer);
        set.findViewById(R.id.iv_sure).performClick();
    }

    private static void fillForget(Dialog forget, String answer, String pass) {
        ((EditText) forget.findViewById(R.id.dialog_forget_security)).setText(answer);
        ((EditText) forget.findViewById(R.id.dg_edit_again_pass)).setText(pass);
        ((EditText) forget.findViewById(R.id.dg_edit_pass_again_input)).setText(pass);
        forget.findViewById(R.id.iv_sure_dialog).performClick();
    }

    /** Taps the digits as a user does, then waits for the check. */
    private static void typePin(Dialog pin, String digits) {
        int[] keys = {R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6,
                R.id.num7, R.id.num8, R.id.num9};
        for (char c : digits.toCharArray()) {
            pin.findViewById(keys[c - '0']).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void more(PriAlbumActivity album, int item) {
        album.mDataBinding.ivMore.performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
    }
}
