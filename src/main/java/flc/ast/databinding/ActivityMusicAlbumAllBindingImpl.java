/*
 * Concrete binding that hands the root and five child views to its abstract parent and tracks
 * rebind state in one dirty-flag word: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, executeBindings only clears it. Each of those three touches the
 * word under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMusicAlbumAllBindingImpl extends ActivityMusicAlbumAllBinding {

    /**
     * Filled once at class load, mapping six integer keys to indices 1 through 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296547, 1);
        sViewsWithIds.put(2131296797, 2);
        sViewsWithIds.put(2131297848, 3);
        sViewsWithIds.put(2131297617, 4);
        sViewsWithIds.put(2131298116, 5);
        sViewsWithIds.put(2131296796, 6);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Arguments reach the parent by position; both ImageView parameters share a type, so swapping
     * them compiles yet binds the wrong views.
     */
    public ActivityMusicAlbumAllBindingImpl(DataBindingComponent component, View view, StkEvent1Container container,
            ImageView firstImageView, ImageView secondImageView, StkLinearLayout linearLayout,
            StkRecycleView recycleView) {
        super(component, view, container, firstImageView, secondImageView, linearLayout, recycleView);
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
     * Accepts any id without storing the value and always returns true.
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
