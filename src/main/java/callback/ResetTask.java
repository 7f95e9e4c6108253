package callback;

import android.widget.TextView;

import flc.ast.R;
import flc.ast.dialog.InputPasswordDialog;

/**
 * Delayed step of the PIN dialog. mode 0: after a wrong PIN, empties the boxes and the entry and
 * unlocks the keypad; mode 1: the six digits are in, so they are checked.
 */
public final class ResetTask implements Runnable {
    private static final int[] BOXES = {R.id.passwordBox1, R.id.passwordBox2, R.id.passwordBox3,
            R.id.passwordBox4, R.id.passwordBox5, R.id.passwordBox6};

    private final InputPasswordDialog dialog;
    private final int mode;

    public ResetTask(InputPasswordDialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            InputPasswordDialog.checkPassword(dialog);
            return;
        }
        for (int id : BOXES) {
            ((TextView) dialog.findViewById(id)).setBackgroundResource(R.drawable.box_empty);
        }
        InputPasswordDialog.setPassword(dialog, "");
        InputPasswordDialog.setInputPos(dialog, 0);
        InputPasswordDialog.unlockInput(dialog);
    }
}
