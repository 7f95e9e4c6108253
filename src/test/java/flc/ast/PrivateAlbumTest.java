/*
 * Exercises the private album's lock and its contents through the Album tab. The first test sets a
 * password with a security answer, opens the album with the PIN pad, then adds, deletes and clears
 * pictures, checking AlbumStorage's list after each step. The second test feeds invalid
 * set-password input, a wrong PIN and a wrong reset answer, checks each is refused, then uses the
 * correct values. Dialogs are found as the latest one shown, so each step acts on the dialog its
 * click just opened.
 */
package flc.ast;

import static flc.ast.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import flc.ast.activity.PriAlbumActivity;
import flc.ast.fragment.AlbumFragment;
import flc.ast.utils.AlbumStorage;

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
        AlbumFragment tab = albumTab(home());
        tab.mDataBinding.ivPrivate.performClick();
        Dialog set = ShadowDialog.getLatestDialog();
        EditText answer = set.findViewById(R.id.dg_edit_security);
        assertEquals(text(R.string.ques_a), answer.getHint().toString());
        // Clicking iv_set_point switches the answer field's hint from question A to question B, so
        // that control chooses the security question.
        set.findViewById(R.id.iv_set_point).performClick();
        assertEquals(text(R.string.ques_b), answer.getHint().toString());
        // A six-digit password typed twice with a non-empty answer is accepted: a success toast
        // shows and the dialog closes.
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
        // The correct PIN closes the pad and starts PriAlbumActivity, which shows its empty view.
        PriAlbumActivity album = next(tab.getActivity(), PriAlbumActivity.class);
        assertEquals(View.VISIBLE, album.mDataBinding.llEmpty.getVisibility());

        album.mDataBinding.ivAdd.performClick();
        // Two 8x8 PNGs with both halves colour 0 go to the cache folder, and pick answers the
        // multi-pick that the add button started with their paths.
        String a = picture("a.png", 8, 8, 0, 0), b = picture("b.png", 8, 8, 0, 0);
        pick(album, a, b);
        // The stored list keeps the order the paths were returned in, here a then b.
        assertEquals(Arrays.asList(a, b), AlbumStorage.getAlbumList());
        assertEquals(2, album.mDataBinding.rvPicture.getAdapter().getItemCount());

        // menu opens the more dialog and taps its edit item, turning on selection of rows.
        menu(album.mDataBinding.ivMore, R.id.tvEditPic);
        // An add in edit mode shows every picture unselected, so delete has nothing to remove.
        tap(album.mDataBinding.rvPicture, 0);
        album.mDataBinding.ivAdd.performClick();
        String c = picture("c.png", 8, 8, 0, 0);
        pick(album, c);
        // With nothing selected, delete leaves the latest dialog not showing, meaning no
        // confirmation came up.
        album.mDataBinding.llDelete.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The list is a, b, c in stored order, so row 1 is b; it stays stored until the confirm
        // button in the dialog is pressed.
        tap(album.mDataBinding.rvPicture, 1);
        album.mDataBinding.llDelete.performClick();
        assertEquals(3, AlbumStorage.getAlbumList().size());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSureTip).performClick();
        assertEquals(Arrays.asList(a, c), AlbumStorage.getAlbumList());

        // The delete-album item empties storage at once, with no confirm tap, and the empty view
        // returns.
        menu(album.mDataBinding.ivMore, R.id.tvDeleteAlbum);
        assertTrue(AlbumStorage.getAlbumList().isEmpty());
        assertEquals(View.VISIBLE, album.mDataBinding.llEmpty.getVisibility());
    }

    @Test
    public void badPasswordsWrongPinAndWrongAnswerAreRefused() {
        AlbumFragment tab = albumTab(home());
        tab.mDataBinding.ivPrivate.performClick();
        Dialog set = ShadowDialog.getLatestDialog();
        // All bad attempts go through the same dialog: five digits trigger the length hint,
        // mismatched entries the inconsistency message, and an empty answer the question hint; the
        // password flag stays false until the valid fill that follows.
        fillSet(set, "12345", "12345", "Rex");
        assertEquals(text(R.string.secret_hint), ShadowToast.getTextOfLatestToast());
        fillSet(set, "123456", "654321", "Rex");
        assertEquals(text(R.string.inconsistent_password), ShadowToast.getTextOfLatestToast());
        fillSet(set, "123456", "123456", "");
        assertEquals(text(R.string.ques_hint_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtil.getBoolean(tab.mContext, "isHavePassword", false));
        fillSet(set, "123456", "123456", "Rex");

        // With a password set, the same private button now shows the PIN pad instead of the set
        // dialog.
        tab.mDataBinding.ivPrivate.performClick();
        Dialog pin = ShadowDialog.getLatestDialog();
        // A wrong six-digit PIN keeps the pad open, starts no screen and shows password_error; 500
        // ms later the sixth box is back to the empty drawable, so the pad is ready for another
        // try.
        typePin(pin, "111111");
        assertTrue(pin.isShowing());
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());
        assertEquals(text(R.string.password_error), ((TextView) pin.findViewById(R.id.tvTip)).getText().toString());
        idle(500);
        assertEquals(R.drawable.box_empty,
                shadowOf(pin.findViewById(R.id.passwordBox6).getBackground()).getCreatedFromResId());
        typePin(pin, "123456");
        next(tab.getActivity(), PriAlbumActivity.class);

        // Forgot: the lock key opens the reset dialog, which wants the right answer.
        tab.mDataBinding.ivPrivate.performClick();
        pin = ShadowDialog.getLatestDialog();
        // tvLock closes the pad and opens the reset dialog, whose answer field asks question A.
        pin.findViewById(R.id.tvLock).performClick();
        Dialog forget = ShadowDialog.getLatestDialog();
        assertTrue(forget.isShowing() && !pin.isShowing());
        assertEquals(text(R.string.ques_a), ((EditText) forget.findViewById(R.id.dialog_forget_security)).getHint().toString());
        // A wrong answer is refused and the stored myPassword stays 123456; the right answer
        // stores the new password typed into both fields.
        fillForget(forget, "Cat", "222222");
        assertEquals(text(R.string.input_password_error), ShadowToast.getTextOfLatestToast());
        assertEquals("123456", SPUtil.getString(tab.mContext, "myPassword", ""));
        fillForget(forget, "Rex", "222222");
        assertEquals(text(R.string.set_password_success), ShadowToast.getTextOfLatestToast());

        // Only the new PIN, 222222, is now expected to open the album.
        tab.mDataBinding.ivPrivate.performClick();
        typePin(ShadowDialog.getLatestDialog(), "222222");
        next(tab.getActivity(), PriAlbumActivity.class);
    }

    /**
     * Fills the set-password dialog's two password fields and its answer field, then confirms; a
     * refused entry leaves the dialog open so it can be filled again.
     */
    private static void fillSet(Dialog set, String pass, String again, String answer) {
        type(set, R.id.dg_edit_set_pass, pass);
        type(set, R.id.dg_edit_pass_again, again);
        type(set, R.id.dg_edit_security, answer);
        set.findViewById(R.id.iv_sure).performClick();
    }

    /**
     * Fills the reset dialog's answer and puts pass into both new-password fields, then confirms.
     */
    private static void fillForget(Dialog forget, String answer, String pass) {
        type(forget, R.id.dialog_forget_security, answer);
        type(forget, R.id.dg_edit_again_pass, pass);
        type(forget, R.id.dg_edit_pass_again_input, pass);
        forget.findViewById(R.id.iv_sure_dialog).performClick();
    }

    /** Taps the digits as a user does, then waits for the check. */
    private static void typePin(Dialog pin, String digits) {
        // The digit keys are indexed by value, so keys[c - '0'] maps the characters '0' to '9' to
        // their keys.
        int[] keys = {R.id.num0, R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6,
                R.id.num7, R.id.num8, R.id.num9};
        for (char c : digits.toCharArray()) {
            pin.findViewById(keys[c - '0']).performClick();
            // Moving the clock 100 ms after each tap, and 500 ms after the last, runs whatever the
            // taps and the finished entry post with a delay.
            idle(100);
        }
        idle(500);
    }
}
