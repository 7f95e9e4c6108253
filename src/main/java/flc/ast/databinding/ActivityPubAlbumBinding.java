/*
 * Holds the views of the public album list screen: back and add icons, the album list and the view
 * shown when it has none, all stored once by the constructor and final afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/** Views of layout activity_pub_album that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityPubAlbumBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkLinearLayout noDataView;
    @NonNull
    public final StkRecycleView rvAlbum;

    public ActivityPubAlbumBinding(DataBindingComponent component, View view,
            StkEvent1Container container,
            ImageView ivAdd,
            ImageView ivBack,
            StkLinearLayout noDataView,
            StkRecycleView rvAlbum) {
        // 0 is the count of observable local fields the base class sets up listeners for, and none
        // are used here.
        super((Object) component, view, 0);
        this.container = container;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.noDataView = noDataView;
        this.rvAlbum = rvAlbum;
    }
}
