/*
 * Collects a six-digit passcode on an on-screen number pad, and when it equals the value stored
 * under "myPassword" through SPUtil, dismisses itself and opens PriAlbumActivity. A digit tap
 * locks the pad and posts a NumberClickTask after 100 ms. The public static accessors let such
 * posted tasks read and change password, inputPos and the lock, and run verifyPassword and
 * showPassword. showPassword fills the box for the current position and posts a ResetTask once six
 * boxes are filled. A mismatch marks every box as an error and also posts a ResetTask.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.UtilsActivityLifecycleImpl;
import com.blankj.utilcode.util.UtilsBridge;

import flc.ast.R;
import flc.ast.activity.PriAlbumActivity;
import flc.ast.databinding.DialogInputPasswordBinding;

import lambda.NumberClickTask;

import java.util.Iterator;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.SPUtil;

import callback.ResetTask;
import callback.PasswordListener;

public class InputPasswordDialog extends BaseSmartDialog<DialogInputPasswordBinding> implements View.OnClickListener {

    /**
     * Digits entered so far. verifyPassword compares the whole string with the stored value using
     * equals.
     */
    private String password = "";
    /**
     * Count of filled boxes, from 0 to 6. clickNum ignores taps once it reaches 6, and the delete
     * button sets it back to 0.
     */
    private int inputPos = 0;
    /**
     * Set by a digit tap or a failed check. No instance method here clears it; only the static
     * unlockInput does, so the pad stays locked until a posted task calls it.
     */
    private boolean inputLocked = false;

    /**
     * onClick calls onClose on this without a null check, so setListener must be called before the
     * close or lock button can be tapped.
     */
    private PasswordListener listener;

    public InputPasswordDialog(@NonNull Context context) {
        super(context);
    }

    // Accessors used by the delayed tasks posted from this dialog
    public static int getInputPos(InputPasswordDialog dialog) {
        return dialog.inputPos;
    }

    public static String getPassword(InputPasswordDialog dialog) {
        return dialog.password;
    }

    public static void setInputPos(InputPasswordDialog dialog, int inputPos) {
        dialog.inputPos = inputPos;
    }

    public static void unlockInput(InputPasswordDialog dialog) {
        dialog.inputLocked = false;
    }

    public static void setPassword(InputPasswordDialog dialog, String password) {
        dialog.password = password;
    }

    public static void checkPassword(InputPasswordDialog dialog) {
        dialog.verifyPassword();
    }

    public static void refreshPassword(InputPasswordDialog dialog) {
        dialog.showPassword();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_password;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    private void clickNum(ImageView probeView, String num) {
        // A tap is dropped while a previous digit or error display is still pending, or once all
        // six boxes are full.
        if (inputLocked || inputPos == 6) {
            return;
        }
        // The lock is set before posting, so a second tap within the 100 ms delay is ignored
        // rather than queued.
        inputLocked = true;
        new Handler().postDelayed(new NumberClickTask(7, this, num), 100);
    }

    private void verifyPassword() {
        // The stored value is read on every check, so a change saved elsewhere applies to the next
        // attempt. If nothing is stored, the default is an empty string.
        String myPassword = SPUtil.getString(getContext(), "myPassword", "");
        if (password.equals(myPassword)) {
            dismiss();
            // Start from the top alive activity, or from the application if none is in the foreground
            UtilsActivityLifecycleImpl lifecycle = UtilsActivityLifecycleImpl.INSTANCE;
            ContextWrapper wrapper = null;
            // The activity list is searched only while the app is in the foreground. The first
            // activity that ActivityUtils reports alive becomes the starting context.
            if (!lifecycle.isBackground) {
                Iterator<Activity> iterator = lifecycle.getActivityList().iterator();
                while (iterator.hasNext()) {
                    Activity activity = iterator.next();
                    if (ActivityUtils.isActivityAlive(activity)) {
                        wrapper = activity;
                        break;
                    }
                }
            }
            // If no activity is alive, or the app is in the background, the application context is
            // used instead.
            if (wrapper == null) {
                wrapper = UtilsBridge.getApp();
            }
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(wrapper.getPackageName(), PriAlbumActivity.class.getName()));
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, which here means the application.
            if (!(wrapper instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            wrapper.startActivity(intent);
        } else {
            // The pad stays locked while the red error state is shown. The ResetTask posted 500 ms
            // later is handed this dialog together with 0.
            inputLocked = true;
            mDataBinding.tvTip.setText(R.string.password_error);
            mDataBinding.tvTip.setTextColor(Color.parseColor("#FF5050"));
            int res = R.drawable.box_error;
            mDataBinding.passwordBox1.setBackgroundResource(res);
            mDataBinding.passwordBox2.setBackgroundResource(res);
            mDataBinding.passwordBox3.setBackgroundResource(res);
            mDataBinding.passwordBox4.setBackgroundResource(res);
            mDataBinding.passwordBox5.setBackgroundResource(res);
            mDataBinding.passwordBox6.setBackgroundResource(res);
            new Handler().postDelayed(new ResetTask(this, 0), 500);
        }
    }

    private void showPassword() {
        // Only the box matching the new count is filled. For example, after a third digit inputPos
        // is 3, so box 3 turns filled while boxes 1 and 2 keep their earlier state. A value of 0
        // matches no case and changes nothing.
        switch (inputPos) {
            case 1:
                mDataBinding.passwordBox1.setBackgroundResource(R.drawable.box_filled);
                break;
            case 2:
                mDataBinding.passwordBox2.setBackgroundResource(R.drawable.box_filled);
                break;
            case 3:
                mDataBinding.passwordBox3.setBackgroundResource(R.drawable.box_filled);
                break;
            case 4:
                mDataBinding.passwordBox4.setBackgroundResource(R.drawable.box_filled);
                break;
            case 5:
                mDataBinding.passwordBox5.setBackgroundResource(R.drawable.box_filled);
                break;
            case 6:
                mDataBinding.passwordBox6.setBackgroundResource(R.drawable.box_filled);
                // Filling the sixth box also posts a ResetTask with 1 after 500 ms; the tap itself
                // does not call verifyPassword.
                new Handler().postDelayed(new ResetTask(this, 1), 500);
                break;
        }
    }

    @Override
    public void initView(View view) {
        // Every control routes to onClick, which tells the buttons apart by view id.
        mDataBinding.tvLock.setOnClickListener(this);

        mDataBinding.ivDel.setOnClickListener(this);
        mDataBinding.tvClose.setOnClickListener(this);

        mDataBinding.num0.setOnClickListener(this);
        mDataBinding.num1.setOnClickListener(this);
        mDataBinding.num2.setOnClickListener(this);
        mDataBinding.num3.setOnClickListener(this);
        mDataBinding.num4.setOnClickListener(this);
        mDataBinding.num5.setOnClickListener(this);
        mDataBinding.num6.setOnClickListener(this);
        mDataBinding.num7.setOnClickListener(this);
        mDataBinding.num8.setOnClickListener(this);
        mDataBinding.num9.setOnClickListener(this);
        mDataBinding.tvApply.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close and lock act the same way: they dismiss the dialog, then notify the listener.
            case R.id.tvClose:
            case R.id.tvLock:
                dismiss();
                listener.onClose();
                break;
            case R.id.ivDel:
                // Delete clears the whole entry, not just the last digit, and resets the tip
                // colour. It leaves inputLocked unchanged, so a pending lock still blocks digits.
                mDataBinding.tvTip.setTextColor(Color.parseColor("#BFBFC3"));
                int res = R.drawable.box_empty;
                mDataBinding.passwordBox1.setBackgroundResource(res);
                mDataBinding.passwordBox2.setBackgroundResource(res);
                mDataBinding.passwordBox3.setBackgroundResource(res);
                mDataBinding.passwordBox4.setBackgroundResource(res);
                mDataBinding.passwordBox5.setBackgroundResource(res);
                mDataBinding.passwordBox6.setBackgroundResource(res);
                password = "";
                inputPos = 0;
                break;
            case R.id.tvApply:
                // Apply checks whatever has been entered so far, even if fewer than six digits.
                verifyPassword();
                break;
            case R.id.num1:
                // Each key passes its ImageView and its digit as a one-character string.
                clickNum(mDataBinding.ivNum1, "1");
                break;
            case R.id.num2:
                clickNum(mDataBinding.ivNum2, "2");
                break;
            case R.id.num3:
                clickNum(mDataBinding.ivNum3, "3");
                break;
            case R.id.num4:
                clickNum(mDataBinding.ivNum4, "4");
                break;
            case R.id.num5:
                clickNum(mDataBinding.ivNum5, "5");
                break;
            case R.id.num6:
                clickNum(mDataBinding.ivNum6, "6");
                break;
            case R.id.num7:
                clickNum(mDataBinding.ivNum7, "7");
                break;
            case R.id.num8:
                clickNum(mDataBinding.ivNum8, "8");
                break;
            case R.id.num9:
                clickNum(mDataBinding.ivNum9, "9");
                break;
            case R.id.num0:
                clickNum(mDataBinding.ivNum0, "0");
                break;
        }
    }

    /**
     * Replaces any earlier listener; only the close and lock buttons use it.
     */
    public void setListener(PasswordListener listener) {
        this.listener = listener;
    }
}
