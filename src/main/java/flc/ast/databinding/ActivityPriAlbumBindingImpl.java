/*
 * Binding for a layout made of an event container, three image views, a linear and a relative
 * layout, a recycler and a text view. The views are handed to the superclass as given, and no
 * variables or observable fields feed them. The only state is the dirty flag: invalidateAll marks
 * it and requests a rebind, executeBindings later resets it, so hasPendingBindings returns true
 * only between those two calls.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPriAlbumBindingImpl extends ActivityPriAlbumBinding {

    /**
     * Nine ids in this table, mapped to slots 1 to 9 in insertion order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296547, 1);
        sViewsWithIds.put(2131296851, 2);
        sViewsWithIds.put(2131296749, 3);
        sViewsWithIds.put(2131298069, 4);
        sViewsWithIds.put(2131297848, 5);
        sViewsWithIds.put(2131297623, 6);
        sViewsWithIds.put(2131298135, 7);
        sViewsWithIds.put(2131296853, 8);
        sViewsWithIds.put(2131297809, 9);
    }

    public long mDirtyFlags;

    public ActivityPriAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            StkLinearLayout linearLayout, StkRelativeLayout relativeLayout, StkRecycleView recycleView,
            TextView textView) {
        super(bindingComponent, root, event1Container, imageView1, imageView2, imageView3, linearLayout,
                relativeLayout, recycleView, textView);
    }

    @Override
    public final void invalidateAll() {
        // Holding the monitor keeps this write from racing with the reset in executeBindings.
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
     * Clears the flag and touches no view; for example, after invalidateAll sets it to 1, this
     * returns it to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
