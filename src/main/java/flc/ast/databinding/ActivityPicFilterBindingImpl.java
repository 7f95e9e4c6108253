/*
 * Concrete binding that forwards the root view and four children to its abstract parent and tracks
 * rebinds in one dirty-flag word, set by invalidateAll before requestRebind and cleared by
 * executeBindings; those two and hasPendingBindings read or write it under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding {

    /**
     * Five integer keys mapped to indices 1 through 5, written once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296829, 1);
        sViewsWithIds.put(2131296830, 2);
        sViewsWithIds.put(2131297817, 3);
        sViewsWithIds.put(2131296732, 4);
        sViewsWithIds.put(2131297854, 5);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Parameters map by position to ivFilterImg, ivFilterBack, ivFilterSaveImg and rvFilterList;
     * the two ImageViews share a type, so swapping them compiles unnoticed.
     */
    public ActivityPicFilterBindingImpl(DataBindingComponent component, View view, ImageViewTouch imageTouch,
            ImageView ivPicFilterBack, ImageView ivPicFilterSave, StkRecycleView rvPicFilterSelect) {
        super(component, view, imageTouch, ivPicFilterBack, ivPicFilterSave, rvPicFilterSelect);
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
     * Returns true for any id; nothing is stored.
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
