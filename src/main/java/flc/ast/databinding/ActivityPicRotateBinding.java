/*
 * Stores the rotate screen's views: a zoomable image, back and save buttons, a rotate image view,
 * one seek bar and three text buttons, all passed in by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

/** Views of layout activity_pic_rotate that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityPicRotateBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch imgTouchView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final RotateImageView rotateImageView;
    /**
     * This is the only seek bar on the screen; its range and listener are set outside this class.
     */
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvFlipHorizontal;
    @NonNull
    public final TextView tvFlipVertical;
    @NonNull
    public final TextView tvRotate;

    /**
     * tvFlipHorizontal, tvFlipVertical and tvRotate are three TextViews in a row. A caller that
     * swaps them compiles but wires the wrong action's view.
     */
    public ActivityPicRotateBinding(DataBindingComponent component, View view,
            ImageViewTouch imgTouchView,
            ImageView ivBack,
            ImageView ivSave,
            RotateImageView rotateImageView,
            SeekBar seekBar,
            TextView tvFlipHorizontal,
            TextView tvFlipVertical,
            TextView tvRotate) {
        // The cast chooses the Object-typed constructor, and 0 tells ViewDataBinding there are no
        // observable variables.
        super((Object) component, view, 0);
        this.imgTouchView = imgTouchView;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.rotateImageView = rotateImageView;
        this.seekBar = seekBar;
        this.tvFlipHorizontal = tvFlipHorizontal;
        this.tvFlipVertical = tvFlipVertical;
        this.tvRotate = tvRotate;
    }
}
