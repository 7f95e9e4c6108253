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
    public final StkEvent1Container a;
    @NonNull
    public final GLImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;

    public ActivityPicAnimationBinding(DataBindingComponent component, View view,
            StkEvent1Container a,
            GLImageView b,
            ImageView c,
            TextView d,
            TextView e) {
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
