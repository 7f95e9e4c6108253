/*
 * Keeps five views of the music album list screen as final fields. A subclass hands them in
 * ready-made through the constructor; this class finds nothing by id itself.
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

/** Views of layout activity_music_album_all that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityMusicAlbumAllBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivGoCreate;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkLinearLayout llMusicNull;
    @NonNull
    public final StkRecycleView rvList;

    /**
     * ivGoCreate and ivBack share a type, so a caller that swaps them still compiles. The argument
     * order is all that pairs each view with its field.
     */
    public ActivityMusicAlbumAllBinding(DataBindingComponent component, View view,
            StkEvent1Container container,
            ImageView ivGoCreate,
            ImageView ivBack,
            StkLinearLayout llMusicNull,
            StkRecycleView rvList) {
        // The cast selects ViewDataBinding's Object-typed constructor. The 0 means this binding
        // watches no observable variables.
        super((Object) component, view, 0);
        this.container = container;
        this.ivGoCreate = ivGoCreate;
        this.ivBack = ivBack;
        this.llMusicNull = llMusicNull;
        this.rvList = rvList;
    }
}
