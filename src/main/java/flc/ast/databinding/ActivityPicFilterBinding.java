/*
 * Abstract binding that keeps four views, an ImageViewTouch, two ImageViews and a StkRecycleView,
 * in public final fields set once by its constructor, so subclasses and callers reach them
 * directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicFilterBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    @NonNull
    public final ImageViewTouch ivFilterImg;
    @SuppressWarnings("unused")
    @NonNull
    public final ImageView ivFilterBack;
    @SuppressWarnings("unused")
    @NonNull
    public final ImageView ivFilterSaveImg;
    @SuppressWarnings("unused")
    @NonNull
    public final StkRecycleView rvFilterList;

    public ActivityPicFilterBinding(DataBindingComponent component, View view
            , ImageViewTouch ivFilterImg
            , ImageView ivFilterBack
            , ImageView ivFilterSaveImg
            , StkRecycleView rvFilterList
            ) {
        // The 0 passed to ViewDataBinding is its count of observed local fields, so this binding
        // tracks none; each view argument is then stored in its matching field.
        super((Object) component, view, 0);
        this.ivFilterImg = ivFilterImg;
        this.ivFilterBack = ivFilterBack;
        this.ivFilterSaveImg = ivFilterSaveImg;
        this.rvFilterList = rvFilterList;
    }
}
