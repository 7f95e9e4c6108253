/*
 * Abstract base binding that keeps one linear layout as a public final field and passes 0 to
 * ViewDataBinding as its count of observed local fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ItemSelMusicBinding extends ViewDataBinding {

    public final StkLinearLayout linearLayout;

    public ItemSelMusicBinding(DataBindingComponent bindingComponent, View root, StkLinearLayout linearLayout) {
        super((Object) bindingComponent, root, 0);
        this.linearLayout = linearLayout;
    }
}
