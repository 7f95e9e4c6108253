/*
 * Holds the sticker screen's views: a zoomable image, back and save buttons, the sticker view, a
 * relative layout and the sticker list. A subclass hands them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/** Views of layout activity_pic_sticker that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityPicStickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageViewTouch imgTouchView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final StkRelativeLayout rlSticker;
    @NonNull
    public final StkRecycleView rvSticker;

    /**
     * ivBack and ivSave are the only same-typed pair, so they are the two a caller could swap
     * unnoticed.
     */
    public ActivityPicStickerBinding(DataBindingComponent component, View view,
            ImageViewTouch imgTouchView,
            ImageView ivBack,
            ImageView ivSave,
            StickerView stickerView,
            StkRelativeLayout rlSticker,
            StkRecycleView rvSticker) {
        // The Object cast routes to ViewDataBinding's Object-typed constructor; 0 means nothing
        // observable is watched.
        super((Object) component, view, 0);
        this.imgTouchView = imgTouchView;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.stickerView = stickerView;
        this.rlSticker = rlSticker;
        this.rvSticker = rvSticker;
    }
}
