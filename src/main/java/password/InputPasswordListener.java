package password;

import callback.PasswordListener;

import flc.ast.dialog.InputPasswordDialog;
import flc.ast.fragment.AlbumFragment;

import stark.common.basic.utils.SPUtil;

/**
 * Closing the PIN dialog opened on the Album tab (from = 0: its open button, 1: its lock button; the
 * dialog has already dismissed itself) opens the forget-password dialog with its fields cleared.
 */
public final class InputPasswordListener implements PasswordListener {
    private final AlbumFragment fragment;

    public InputPasswordListener(AlbumFragment fragment, InputPasswordDialog dialog, int from) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        AlbumFragment.getDialogForgetAnswer(fragment).setText("");
        AlbumFragment.getDialogForgetAnswer(fragment).setHint(SPUtil.getString(fragment.getContext(), "myProblem", ""));
        AlbumFragment.getDialogForgetPass(fragment).setText("");
        AlbumFragment.getDialogForgetPassAgain(fragment).setText("");
        AlbumFragment.getMyForgetPasswordDialog(fragment).show();
    }
}
