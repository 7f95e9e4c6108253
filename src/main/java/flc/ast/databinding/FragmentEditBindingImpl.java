/*
 * Binding for a layout of two event containers and eight image views, forwarded unchanged to the
 * superclass; it assigns no data to any of them. A dirty flag, locked on this object, is raised to
 * 1 by invalidateAll, which then asks for a rebind, and lowered to 0 by executeBindings.
 * hasPendingBindings tests it for non-zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentEditBindingImpl extends FragmentEditBinding {

    /**
     * Ten ids mapped to slots 1 to 10 in insertion order, built once when the class is loaded.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296547, 1);
        sViewsWithIds.put(2131296843, 2);
        sViewsWithIds.put(2131296837, 3);
        sViewsWithIds.put(2131296825, 4);
        sViewsWithIds.put(2131296840, 5);
        sViewsWithIds.put(2131296831, 6);
        sViewsWithIds.put(2131296820, 7);
        sViewsWithIds.put(2131296834, 8);
        sViewsWithIds.put(2131296828, 9);
        sViewsWithIds.put(2131296548, 10);
    }

    public long mDirtyFlags;

    public FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ImageView imageView6, ImageView imageView7, ImageView imageView8) {
        super(bindingComponent, root, event1Container, event5Container, imageView1, imageView2, imageView3,
                imageView4, imageView5, imageView6, imageView7, imageView8);
    }

    /**
     * Works in two steps: the flag write needs the lock, but the rebind request does not.
     */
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
     * The synchronized block makes the reset visible to a later hasPendingBindings call on another
     * thread.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
