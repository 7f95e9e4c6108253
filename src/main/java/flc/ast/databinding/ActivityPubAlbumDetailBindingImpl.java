/*
 * Binding for a layout with an event container, two image views, a relative layout, a recycler and
 * three text views. It binds no data to them: setVariable accepts every id without storing it,
 * onFieldChange never reports a change, and executeBindings only resets the dirty flag. The flag
 * is the state shared by invalidateAll, hasPendingBindings and executeBindings, and each reads or
 * writes it under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPubAlbumDetailBindingImpl extends ActivityPubAlbumDetailBinding {

    /**
     * Eight ids mapped to slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296547, 1);
        sViewsWithIds.put(2131296855, 2);
        sViewsWithIds.put(2131298072, 3);
        sViewsWithIds.put(2131296749, 4);
        sViewsWithIds.put(2131298069, 5);
        sViewsWithIds.put(2131297848, 6);
        sViewsWithIds.put(2131298073, 7);
        sViewsWithIds.put(2131297809, 8);
    }

    public long mDirtyFlags;

    public ActivityPubAlbumDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView imageView1, ImageView imageView2,
            StkRelativeLayout relativeLayout, StkRecycleView recycleView, TextView textView1, TextView textView2,
            TextView textView3) {
        super(bindingComponent, root, event1Container, imageView1, imageView2, relativeLayout, recycleView, textView1,
                textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind comes from ViewDataBinding and schedules the later executeBindings pass
        // that clears the flag.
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
     * The returned true does not depend on variableId, and the object argument is ignored.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
