/*
 * Binding for a layout with a Banner, two event containers, three image views, three linear
 * layouts, a recycler and two text views, passed straight to the superclass. It writes nothing
 * into these views and observes no variables or fields. One dirty-flag long, accessed under the
 * instance monitor, is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings resets it, and hasPendingBindings reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {

    /**
     * Fourteen ids, each mapped to the next slot from 1 to 14.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296547, 1);
        sViewsWithIds.put(2131296362, 2);
        sViewsWithIds.put(2131298068, 3);
        sViewsWithIds.put(2131298074, 4);
        sViewsWithIds.put(2131297848, 5);
        sViewsWithIds.put(2131297622, 6);
        sViewsWithIds.put(2131296852, 7);
        sViewsWithIds.put(2131297624, 8);
        sViewsWithIds.put(2131298137, 9);
        sViewsWithIds.put(2131296856, 10);
        sViewsWithIds.put(2131297617, 11);
        sViewsWithIds.put(2131298116, 12);
        sViewsWithIds.put(2131296796, 13);
        sViewsWithIds.put(2131296548, 14);
    }

    public long mDirtyFlags;

    /**
     * Twelve views arrive here already found; the constructor only forwards them.
     */
    public FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Banner banner,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, StkLinearLayout linearLayout1, StkLinearLayout linearLayout2,
            StkLinearLayout linearLayout3, StkRecycleView recycleView, TextView textView1, TextView textView2) {
        super(bindingComponent, root, banner, event1Container, event5Container, imageView1, imageView2, imageView3,
                linearLayout1, linearLayout2, linearLayout3, recycleView, textView1, textView2);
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
     * variableSet starts true and is never changed, so any call reports success.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means a change to an observed object never triggers a rebind here.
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
