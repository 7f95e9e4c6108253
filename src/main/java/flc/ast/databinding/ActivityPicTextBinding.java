/*
 * Keeps the text screen's views: an edit field, a zoomable image, back, confirm and save buttons,
 * a relative layout, a colour list and the text sticker view. All are supplied by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/** Views of layout activity_pic_text that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityPicTextBinding extends ViewDataBinding {
    @NonNull
    public final EditText etText;
    @NonNull
    public final ImageViewTouch imgTouchView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final StkRelativeLayout rlText;
    @NonNull
    public final StkRecycleView rvColor;
    /**
     * tvSave is typed as an ImageView, so code using it gets ImageView methods, not TextView ones.
     */
    @NonNull
    public final ImageView tvSave;
    @NonNull
    public final TextStickerView textStickerView;

    /**
     * ivBack and ivConfirm sit next to each other and share a type, and tvSave is a third
     * ImageView further on. Keep the order exact, since swaps among them compile.
     */
    public ActivityPicTextBinding(DataBindingComponent component, View view,
            EditText etText,
            ImageViewTouch imgTouchView,
            ImageView ivBack,
            ImageView ivConfirm,
            StkRelativeLayout rlText,
            StkRecycleView rvColor,
            ImageView tvSave,
            TextStickerView textStickerView) {
        // The cast picks ViewDataBinding's Object-typed constructor; 0 declares no observable
        // variables.
        super((Object) component, view, 0);
        this.etText = etText;
        this.imgTouchView = imgTouchView;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.rlText = rlText;
        this.rvColor = rvColor;
        this.tvSave = tvSave;
        this.textStickerView = textStickerView;
    }
}
