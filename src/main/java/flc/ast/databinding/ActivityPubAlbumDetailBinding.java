/*
 * Holds the views of one public album's detail screen: title, back and more icons, the picture
 * list, an empty-state layout and two texts for leaving edit mode and deleting. The constructor
 * stores each view once in the matching final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/** Views of layout activity_pub_album_detail that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityPubAlbumDetailBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final StkRelativeLayout noDataView;
    @NonNull
    public final StkRecycleView rvPicture;
    @NonNull
    public final TextView tvCancelEdit;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvTitle;

    /**
     * The eight views arrive in a fixed order; tvCancelEdit, tvDelete and tvTitle are all
     * TextViews, so swapping two of them still compiles yet wires the wrong text.
     */
    public ActivityPubAlbumDetailBinding(DataBindingComponent component, View view,
            StkEvent1Container container,
            ImageView ivBack,
            ImageView ivMore,
            StkRelativeLayout noDataView,
            StkRecycleView rvPicture,
            TextView tvCancelEdit,
            TextView tvDelete,
            TextView tvTitle) {
        // The Object cast selects the base constructor overload that takes the component as
        // Object.
        super((Object) component, view, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.noDataView = noDataView;
        this.rvPicture = rvPicture;
        this.tvCancelEdit = tvCancelEdit;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
    }
}
