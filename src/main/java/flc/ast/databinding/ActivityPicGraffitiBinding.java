/*
 * Keeps the graffiti screen's views: a zoomable image, four image buttons, a drawing view, a
 * relative layout, a colour list and two seek bars. All of them are handed in by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/** Views of layout activity_pic_graffiti that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityPicGraffitiBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch ivGraffitiImg;
    @NonNull
    public final ImageView ivGraffitiBack;
    @NonNull
    public final ImageView ivGraffitiEraser;
    @NonNull
    public final ImageView ivGraffitiPen;
    @NonNull
    public final ImageView ivGraffitiSaveImg;
    /**
     * The DrawingView from the vilyever library, held as a plain field; no brush or size is set
     * here.
     */
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final StkRelativeLayout rlGraffiti;
    @NonNull
    public final StkRecycleView rvGraffitiColor;
    /**
     * sbGraffitiEraser and sbGraffitiPen are separate bars, and nothing in this class links either
     * one to the drawing view.
     */
    @NonNull
    public final SeekBar sbGraffitiEraser;
    @NonNull
    public final SeekBar sbGraffitiPen;

    /**
     * The four ImageViews and the two SeekBars are same-typed runs. A caller that misorders pen
     * and eraser, or back and save, still compiles but binds the wrong control.
     */
    public ActivityPicGraffitiBinding(DataBindingComponent component, View view,
            ImageViewTouch ivGraffitiImg,
            ImageView ivGraffitiBack,
            ImageView ivGraffitiEraser,
            ImageView ivGraffitiPen,
            ImageView ivGraffitiSaveImg,
            DrawingView drawingView,
            StkRelativeLayout rlGraffiti,
            StkRecycleView rvGraffitiColor,
            SeekBar sbGraffitiEraser,
            SeekBar sbGraffitiPen) {
        // The cast selects the Object-typed super constructor. The 0 means this binding observes
        // no variables.
        super((Object) component, view, 0);
        this.ivGraffitiImg = ivGraffitiImg;
        this.ivGraffitiBack = ivGraffitiBack;
        this.ivGraffitiEraser = ivGraffitiEraser;
        this.ivGraffitiPen = ivGraffitiPen;
        this.ivGraffitiSaveImg = ivGraffitiSaveImg;
        this.drawingView = drawingView;
        this.rlGraffiti = rlGraffiti;
        this.rvGraffitiColor = rvGraffitiColor;
        this.sbGraffitiEraser = sbGraffitiEraser;
        this.sbGraffitiPen = sbGraffitiPen;
    }
}
