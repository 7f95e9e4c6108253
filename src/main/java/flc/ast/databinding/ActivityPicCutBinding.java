/*
 * Holds the crop screen's views: a crop overlay, a zoomable image, back and save buttons and a
 * list. A subclass supplies them through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;

/** Views of layout activity_pic_cut that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityPicCutBinding extends ViewDataBinding {
    @NonNull
    public final CropImageView cropView;
    @NonNull
    public final ImageViewTouch ivCutImg;
    @NonNull
    public final ImageView ivCutBack;
    @NonNull
    public final ImageView ivCutSaveImg;
    @NonNull
    public final StkRecycleView rvCutList;

    /**
     * Only ivCutBack and ivCutSaveImg share a type, so they are the pair a caller could swap
     * without a compile error.
     */
    public ActivityPicCutBinding(DataBindingComponent component, View view,
            CropImageView cropView,
            ImageViewTouch ivCutImg,
            ImageView ivCutBack,
            ImageView ivCutSaveImg,
            StkRecycleView rvCutList) {
        // The Object cast routes to ViewDataBinding's Object-typed constructor; 0 means nothing
        // observable is tracked.
        super((Object) component, view, 0);
        this.cropView = cropView;
        this.ivCutImg = ivCutImg;
        this.ivCutBack = ivCutBack;
        this.ivCutSaveImg = ivCutSaveImg;
        this.rvCutList = rvCutList;
    }
}
