/*
 * Binding for a layout with an event container, two image views, two linear layouts, a recycler
 * and two text views, which it passes unchanged to the superclass. No data flows into those views.
 * The only state is a dirty flag that invalidateAll sets before requesting a rebind and that
 * executeBindings clears.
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

public class ActivitySelPicBindingImpl extends ActivitySelPicBinding {

    /**
     * Ten ids mapped to slots 1 to 10; the keys are distinct, so no put overwrites an earlier one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296547, 1);
        sViewsWithIds.put(2131296862, 2);
        sViewsWithIds.put(2131297856, 3);
        sViewsWithIds.put(2131298151, 4);
        sViewsWithIds.put(2131297626, 5);
        sViewsWithIds.put(2131297629, 6);
        sViewsWithIds.put(2131296868, 7);
        sViewsWithIds.put(2131298152, 8);
        sViewsWithIds.put(2131297606, 9);
        sViewsWithIds.put(2131298082, 10);
    }

    public long mDirtyFlags;

    public ActivitySelPicBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, ImageView imageView1, ImageView imageView2,
            StkLinearLayout linearLayout1, StkLinearLayout linearLayout2, StkRecycleView recycleView,
            TextView textView1, TextView textView2) {
        super(bindingComponent, root, event1Container, imageView1, imageView2, linearLayout1, linearLayout2,
                recycleView, textView1, textView2);
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 replaces any earlier value rather than or-ing into it, which is enough since a
        // single flag value is used.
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
     * Ends the pending state: hasPendingBindings returns false from here until the next
     * invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
