/*
 * Stores the animation screen's views: an event container, a GL image view, a back button and two
 * text buttons. All of them are passed in by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtaza.cartoonutil.lib.gl.GLImageView;
import stark.common.basic.view.container.StkEvent1Container;

/** Views of layout activity_pic_animation that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityPicAnimationBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container container;
    @NonNull
    public final GLImageView glImageView;
    @NonNull
    public final ImageView ivPicAnimationBack;
    @NonNull
    public final TextView tvAgain;
    @NonNull
    public final TextView tvSave;

    /**
     * tvAgain and tvSave are both TextViews, so swapping them in a call still compiles; keep this
     * order.
     */
    public ActivityPicAnimationBinding(DataBindingComponent component, View view,
            StkEvent1Container container,
            GLImageView glImageView,
            ImageView ivPicAnimationBack,
            TextView tvAgain,
            TextView tvSave) {
        // The cast picks the Object-typed super constructor, and 0 declares no observable
        // variables for this binding.
        super((Object) component, view, 0);
        this.container = container;
        this.glImageView = glImageView;
        this.ivPicAnimationBack = ivPicAnimationBack;
        this.tvAgain = tvAgain;
        this.tvSave = tvSave;
    }
}
