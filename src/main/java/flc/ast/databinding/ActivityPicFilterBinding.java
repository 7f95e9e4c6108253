package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds final references to the four views; each is assigned once, in the constructor.
 */
public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    @NonNull
    public final ImageViewTouch imageTouch;
    @SuppressWarnings("unused")
    @NonNull
    public final ImageView ivPicFilterBack;
    @SuppressWarnings("unused")
    @NonNull
    public final ImageView ivPicFilterSave;
    @SuppressWarnings("unused")
    @NonNull
    public final StkRecycleView rvPicFilterSelect;

    public ActivityPicFilterBinding(DataBindingComponent component, View view
            , ImageViewTouch imageTouch
            , ImageView ivPicFilterBack
            , ImageView ivPicFilterSave
            , StkRecycleView rvPicFilterSelect
            ) {
        // The 0 passed to ViewDataBinding is the count of observable local fields, so none are
        // tracked.
        super((Object) component, view, 0);
        this.imageTouch = imageTouch;
        this.ivPicFilterBack = ivPicFilterBack;
        this.ivPicFilterSave = ivPicFilterSave;
        this.rvPicFilterSelect = rvPicFilterSelect;
    }
}
