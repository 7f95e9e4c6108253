/*
 * Carries the adjust screen's views: a zoomable touch image, back and save buttons, and three seek
 * bars. Each bar has two text views beside it.
 */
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
    public final ImageViewTouch imgTouchView;
    @NonNull
    public final ImageView ivPicAdjustBack;
    @NonNull
    public final ImageView ivSave;
    /**
     * Nothing here sets a range or a listener on the bars; whatever limits they have come from
     * elsewhere.
     */
    @NonNull
    public final SeekBar sbBright;
    @NonNull
    public final SeekBar sbContrast;
    @NonNull
    public final SeekBar sbSatur;
    /**
     * Each bar has a pair of texts, tvX and tvXLabel, kept as separate fields so either can be set
     * alone.
     */
    @NonNull
    public final TextView tvBright;
    @NonNull
    public final TextView tvBrightLabel;
    @NonNull
    public final TextView tvContrast;
    @NonNull
    public final TextView tvContrastLabel;
    @NonNull
    public final TextView tvSatur;
    @NonNull
    public final TextView tvSaturLabel;

    /**
     * Twelve views arrive in this order. The three SeekBars and the six TextViews are same-typed
     * runs, so a misordered caller compiles but wires the wrong bar or text.
     */
    public ActivityPicAdjustBinding(DataBindingComponent component, View view,
            ImageViewTouch imgTouchView,
            ImageView ivPicAdjustBack,
            ImageView ivSave,
            SeekBar sbBright,
            SeekBar sbContrast,
            SeekBar sbSatur,
            TextView tvBright,
            TextView tvBrightLabel,
            TextView tvContrast,
            TextView tvContrastLabel,
            TextView tvSatur,
            TextView tvSaturLabel) {
        // The Object cast chooses ViewDataBinding's Object-typed constructor; 0 means no
        // observable variables are watched.
        super((Object) component, view, 0);
        this.imgTouchView = imgTouchView;
        this.ivPicAdjustBack = ivPicAdjustBack;
        this.ivSave = ivSave;
        this.sbBright = sbBright;
        this.sbContrast = sbContrast;
        this.sbSatur = sbSatur;
        this.tvBright = tvBright;
        this.tvBrightLabel = tvBrightLabel;
        this.tvContrast = tvContrast;
        this.tvContrastLabel = tvContrastLabel;
        this.tvSatur = tvSatur;
        this.tvSaturLabel = tvSaturLabel;
    }
}
