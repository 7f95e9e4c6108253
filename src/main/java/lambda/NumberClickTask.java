package lambda;

import flc.ast.dialog.InputPasswordDialog;

/**
 * A keypad digit of the PIN dialog, posted shortly after the tap: the digit joins the entry, the
 * next box fills and the keypad unlocks. task is the dialog's tag for this step (always 7).
 */
public final class NumberClickTask implements Runnable {
    private final InputPasswordDialog dialog;
    private final String digit;

    public NumberClickTask(int task, InputPasswordDialog dialog, String digit) {
        this.dialog = dialog;
        this.digit = digit;
    }

    @Override
    public void run() {
        InputPasswordDialog.setPassword(dialog, InputPasswordDialog.getPassword(dialog) + digit);
        InputPasswordDialog.setInputPos(dialog, InputPasswordDialog.getInputPos(dialog) + 1);
        InputPasswordDialog.refreshPassword(dialog);
        InputPasswordDialog.unlockInput(dialog);
    }
}
