/*
 * Holds the mosaic screen's views: a zoomable image, four image buttons, the mosaic paint view, a
 * list and two seek bars. All of them arrive from a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;

/** Views of layout activity_pic_mosaic that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityPicMosaicBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch ivMosaicImg;
    @NonNull
    public final ImageView ivMosaicBack;
    @NonNull
    public final ImageView ivMosaicEraser;
    @NonNull
    public final ImageView ivMosaicPen;
    @NonNull
    public final ImageView ivMosaicSaveImg;
    /**
     * The MosaicPaintView is only stored here; any painting setup happens in the code that uses
     * the binding.
     */
    @NonNull
    public final MosaicPaintView mosaicView;
    @NonNull
    public final StkRecycleView rvMosaicList;
    @NonNull
    public final SeekBar sbMosaicEraser;
    @NonNull
    public final SeekBar sbMosaicPen;

    /**
     * ivMosaicBack through ivMosaicSaveImg are four ImageViews in a row, and the two SeekBars are
     * another pair. Swaps within either group compile silently, so the order must be kept.
     */
    public ActivityPicMosaicBinding(DataBindingComponent component, View view,
            ImageViewTouch ivMosaicImg,
            ImageView ivMosaicBack,
            ImageView ivMosaicEraser,
            ImageView ivMosaicPen,
            ImageView ivMosaicSaveImg,
            MosaicPaintView mosaicView,
            StkRecycleView rvMosaicList,
            SeekBar sbMosaicEraser,
            SeekBar sbMosaicPen) {
        // The Object cast picks ViewDataBinding's matching constructor; the count of 0 means no
        // observable variables.
        super((Object) component, view, 0);
        this.ivMosaicImg = ivMosaicImg;
        this.ivMosaicBack = ivMosaicBack;
        this.ivMosaicEraser = ivMosaicEraser;
        this.ivMosaicPen = ivMosaicPen;
        this.ivMosaicSaveImg = ivMosaicSaveImg;
        this.mosaicView = mosaicView;
        this.rvMosaicList = rvMosaicList;
        this.sbMosaicEraser = sbMosaicEraser;
        this.sbMosaicPen = sbMosaicPen;
    }
}
