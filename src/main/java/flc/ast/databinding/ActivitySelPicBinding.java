/*
 * Holds the views of the picture picking screen: a title, a back icon, the picture list, a bottom
 * bar with a confirm text, and empty-state views. The constructor copies each argument into its
 * final field, so screen code reads fixed references instead of looking views up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/** Views of layout activity_sel_pic that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivitySelPicBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final StkLinearLayout llEmpty;
    @NonNull
    public final StkLinearLayout llBottom;
    @NonNull
    public final StkRecycleView rvPicture;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments come in declaration order; llEmpty and llBottom are both StkLinearLayouts and
     * tvConfirm and tvTitle both TextViews, so a swapped pair compiles and binds the wrong view.
     */
    public ActivitySelPicBinding(DataBindingComponent component, View view,
            StkEvent1Container container,
            ImageView ivBack,
            ImageView ivEmpty,
            StkLinearLayout llEmpty,
            StkLinearLayout llBottom,
            StkRecycleView rvPicture,
            TextView tvConfirm,
            TextView tvTitle) {
        super((Object) component, view, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.llEmpty = llEmpty;
        this.llBottom = llBottom;
        this.rvPicture = rvPicture;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }
}
