/*
 * Binding for a layout with an event container, two image views, a linear layout and a recycler,
 * none of which it updates. A single long, guarded by this object's monitor, records whether
 * invalidateAll has asked for a rebind since executeBindings last ran.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityPubAlbumBindingImpl extends ActivityPubAlbumBinding {

    /**
     * Six entries keyed by view id, valued 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296547, 1);
        sViewsWithIds.put(2131296854, 2);
        sViewsWithIds.put(2131297848, 3);
        sViewsWithIds.put(2131297624, 4);
        sViewsWithIds.put(2131298137, 5);
        sViewsWithIds.put(2131296856, 6);
    }

    public long mDirtyFlags;

    /**
     * Receives each view already resolved and passes them in the same order to the superclass
     * constructor.
     */
    public ActivityPubAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView imageView1, ImageView imageView2,
            StkLinearLayout linearLayout, StkRecycleView recycleView) {
        super(bindingComponent, root, event1Container, imageView1, imageView2, linearLayout, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock; for example, 1 after invalidateAll gives true, and 0 after
     * executeBindings gives false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
