/*
 * Binding for a layout with an event container, two image views, a recycler and a text view, whose
 * content it does not set. invalidateAll and executeBindings toggle one dirty flag between 1 and 0
 * under the object's lock, and hasPendingBindings reports whether that flag is non-zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelMusicBindingImpl extends ActivitySelMusicBinding {

    /**
     * Five view ids, valued 1 to 5 in the order added.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296547, 1);
        sViewsWithIds.put(2131296859, 2);
        sViewsWithIds.put(2131296805, 3);
        sViewsWithIds.put(2131297859, 4);
        sViewsWithIds.put(2131298150, 5);
    }

    public long mDirtyFlags;

    public ActivitySelMusicBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView imageView1, ImageView imageView2,
            StkRecycleView recycleView, TextView textView) {
        super(bindingComponent, root, event1Container, imageView1, imageView2, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Gives the same answer whether the flag holds 1 or any other non-zero value.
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

    /**
     * No observable fields are registered, so every change notice is declined and no rebind
     * follows.
     */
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
