/*
 * Holds, as final fields, the views of the private album screen that code reaches directly: add,
 * back and more icons, a picture list, an empty-state block, a delete bar and a cancel text. The
 * class is abstract, so a subclass calls the constructor once with every view, and the fields
 * never change after that.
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
import stark.common.basic.view.container.StkRelativeLayout;

/** Views of layout activity_pri_album that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityPriAlbumBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final StkLinearLayout llEmpty;
    @NonNull
    public final StkRelativeLayout llDelete;
    @NonNull
    public final StkRecycleView rvPicture;
    @NonNull
    public final TextView tvCancel;

    /**
     * Parameters are positional and several share a type, so a caller that swaps ivAdd and ivBack
     * still compiles but leaves each field pointing at the other view.
     */
    public ActivityPriAlbumBinding(DataBindingComponent component, View view,
            StkEvent1Container container,
            ImageView ivAdd,
            ImageView ivBack,
            ImageView ivMore,
            StkLinearLayout llEmpty,
            StkRelativeLayout llDelete,
            StkRecycleView rvPicture,
            TextView tvCancel) {
        // The Object cast picks the base constructor that takes the component as Object, and 0 is
        // the number of observable local fields the base class tracks.
        super((Object) component, view, 0);
        this.container = container;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.llEmpty = llEmpty;
        this.llDelete = llDelete;
        this.rvPicture = rvPicture;
        this.tvCancel = tvCancel;
    }
}
