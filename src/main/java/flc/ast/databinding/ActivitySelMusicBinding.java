/*
 * Holds the views of the music picking screen: a back icon, the music list, an empty-state image
 * and a confirm text, each stored once by the constructor.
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

/** Views of layout activity_sel_music that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivitySelMusicBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    public final StkRecycleView rvMusic;
    @NonNull
    public final TextView tvSure;

    /**
     * Each argument must be the view for the matching role; ivBack and ivEmpty share a type, so
     * the compiler cannot catch them swapped.
     */
    public ActivitySelMusicBinding(DataBindingComponent component, View view,
            StkEvent1Container container,
            ImageView ivBack,
            ImageView ivEmpty,
            StkRecycleView rvMusic,
            TextView tvSure) {
        // Zero tells the base class to track no observable local fields for this layout.
        super((Object) component, view, 0);
        this.container = container;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.rvMusic = rvMusic;
        this.tvSure = tvSure;
    }
}
