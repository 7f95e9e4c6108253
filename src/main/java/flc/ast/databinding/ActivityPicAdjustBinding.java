package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/** Views of layout activity_pic_adjust that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityPicAdjustBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final SeekBar d;
    @NonNull
    public final SeekBar e;
    @NonNull
    public final SeekBar f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;

    public ActivityPicAdjustBinding(DataBindingComponent component, View view,
            ImageViewTouch a,
            ImageView b,
            ImageView c,
            SeekBar d,
            SeekBar e,
            SeekBar f,
            TextView g,
            TextView h,
            TextView i,
            TextView j,
            TextView k,
            TextView l) {
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
