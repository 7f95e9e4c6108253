/*
 * Holds the views of the edit tab: an StkEvent1Container tvEdit, an StkEvent5Container ivManual
 * and eight ImageViews function1 to function8, each stored once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/** Views of layout fragment_edit that the screen uses, in the order the generated Impl passes them. */
public abstract class FragmentEditBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container tvEdit;
    @NonNull
    public final StkEvent5Container ivManual;
    /**
     * These are eight numbered ImageView fields rather than an array, so adding a ninth needs a
     * new field, a constructor parameter and an assignment.
     */
    @NonNull
    public final ImageView function1;
    @NonNull
    public final ImageView function2;
    @NonNull
    public final ImageView function3;
    @NonNull
    public final ImageView function4;
    @NonNull
    public final ImageView function5;
    @NonNull
    public final ImageView function6;
    @NonNull
    public final ImageView function7;
    @NonNull
    public final ImageView function8;

    /**
     * All eight ImageView parameters are adjacent, so function1 to function8 must be passed in
     * order; a shift by one still compiles and moves every image into its neighbour's field.
     */
    public FragmentEditBinding(DataBindingComponent component, View view,
            StkEvent1Container tvEdit,
            StkEvent5Container ivManual,
            ImageView function1,
            ImageView function2,
            ImageView function3,
            ImageView function4,
            ImageView function5,
            ImageView function6,
            ImageView function7,
            ImageView function8) {
        // The base class is given no observable local fields for this layout.
        super((Object) component, view, 0);
        this.tvEdit = tvEdit;
        this.ivManual = ivManual;
        this.function1 = function1;
        this.function2 = function2;
        this.function3 = function3;
        this.function4 = function4;
        this.function5 = function5;
        this.function6 = function6;
        this.function7 = function7;
        this.function8 = function8;
    }
}
