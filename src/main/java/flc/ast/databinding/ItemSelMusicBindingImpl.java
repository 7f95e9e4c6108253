/*
 * Concrete binding for ItemSelMusicBinding that forwards its single linear layout to the base
 * class and binds no data. Its one dirty flag goes to 1 in invalidateAll and back to 0 in
 * executeBindings, both under the instance lock, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ItemSelMusicBindingImpl extends ItemSelMusicBinding {

    /**
     * Four ids, valued 1 to 4 in the order added.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296860, 1);
        sViewsWithIds.put(2131298149, 2);
        sViewsWithIds.put(2131298148, 3);
        sViewsWithIds.put(2131296861, 4);
    }

    public long mDirtyFlags;

    public ItemSelMusicBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout linearLayout) {
        super(bindingComponent, root, linearLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for every variable id while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; the linear layout is left as it was.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
