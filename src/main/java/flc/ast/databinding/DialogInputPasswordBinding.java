/*
 * Holds the views of the password entry dialog: ten digit cells num0 to num9, each paired with an
 * ImageView ivNum0 to ivNum9, a delete icon, six text boxes passwordBox1 to passwordBox6, and
 * close, apply, lock and tip views. The constructor takes all thirty-one views in one fixed order
 * and stores each in its final field, and the dialog code then reads those fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkRelativeLayout;

/** Views of layout dialog_input_password that the screen uses, in the order the generated Impl passes them. */
public abstract class DialogInputPasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivNum0;
    @NonNull
    public final ImageView ivNum1;
    @NonNull
    public final ImageView ivNum2;
    @NonNull
    public final ImageView ivNum3;
    @NonNull
    public final ImageView ivNum4;
    @NonNull
    public final ImageView ivNum5;
    @NonNull
    public final ImageView ivNum6;
    @NonNull
    public final ImageView ivNum7;
    @NonNull
    public final ImageView ivNum8;
    @NonNull
    public final ImageView ivNum9;
    /**
     * tvClose is declared as an ImageView, not a TextView, so only image view methods are
     * available on it.
     */
    @NonNull
    public final ImageView tvClose;
    @NonNull
    public final StkRelativeLayout num0;
    @NonNull
    public final StkRelativeLayout num1;
    @NonNull
    public final StkRelativeLayout num2;
    @NonNull
    public final StkRelativeLayout num3;
    @NonNull
    public final StkRelativeLayout num4;
    @NonNull
    public final StkRelativeLayout num5;
    @NonNull
    public final StkRelativeLayout num6;
    @NonNull
    public final StkRelativeLayout num7;
    @NonNull
    public final StkRelativeLayout num8;
    @NonNull
    public final StkRelativeLayout num9;
    /**
     * The six boxes are separate fields rather than an array, so code that fills them by position
     * has to choose the field for each index itself.
     */
    @NonNull
    public final TextView passwordBox1;
    @NonNull
    public final TextView passwordBox2;
    @NonNull
    public final TextView passwordBox3;
    @NonNull
    public final TextView passwordBox4;
    @NonNull
    public final TextView passwordBox5;
    @NonNull
    public final TextView passwordBox6;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvLock;
    @NonNull
    public final TextView tvTip;

    /**
     * There are thirty-one positional parameters in long runs of one type: twelve ImageViews, then
     * ten StkRelativeLayouts, then nine TextViews. Swapping two arguments inside a run still
     * compiles, so a misordered caller could store ivNum3 in the ivNum4 field without any error.
     */
    public DialogInputPasswordBinding(DataBindingComponent component, View view,
            ImageView ivDel,
            ImageView ivNum0,
            ImageView ivNum1,
            ImageView ivNum2,
            ImageView ivNum3,
            ImageView ivNum4,
            ImageView ivNum5,
            ImageView ivNum6,
            ImageView ivNum7,
            ImageView ivNum8,
            ImageView ivNum9,
            ImageView tvClose,
            StkRelativeLayout num0,
            StkRelativeLayout num1,
            StkRelativeLayout num2,
            StkRelativeLayout num3,
            StkRelativeLayout num4,
            StkRelativeLayout num5,
            StkRelativeLayout num6,
            StkRelativeLayout num7,
            StkRelativeLayout num8,
            StkRelativeLayout num9,
            TextView passwordBox1,
            TextView passwordBox2,
            TextView passwordBox3,
            TextView passwordBox4,
            TextView passwordBox5,
            TextView passwordBox6,
            TextView tvApply,
            TextView tvLock,
            TextView tvTip) {
        // Zero observable local fields; the base class receives the component as Object and the
        // dialog's root view.
        super((Object) component, view, 0);
        this.ivDel = ivDel;
        this.ivNum0 = ivNum0;
        this.ivNum1 = ivNum1;
        this.ivNum2 = ivNum2;
        this.ivNum3 = ivNum3;
        this.ivNum4 = ivNum4;
        this.ivNum5 = ivNum5;
        this.ivNum6 = ivNum6;
        this.ivNum7 = ivNum7;
        this.ivNum8 = ivNum8;
        this.ivNum9 = ivNum9;
        this.tvClose = tvClose;
        // The cells are stored in the same 0 to 9 order as the ivNum fields above.
        this.num0 = num0;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
        this.num9 = num9;
        this.passwordBox1 = passwordBox1;
        this.passwordBox2 = passwordBox2;
        this.passwordBox3 = passwordBox3;
        this.passwordBox4 = passwordBox4;
        this.passwordBox5 = passwordBox5;
        this.passwordBox6 = passwordBox6;
        this.tvApply = tvApply;
        this.tvLock = tvLock;
        this.tvTip = tvTip;
    }
}
