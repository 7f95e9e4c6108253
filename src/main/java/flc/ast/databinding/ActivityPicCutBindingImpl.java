/*
 * Concrete binding that hands the root view and five children, a CropImageView, an ImageViewTouch,
 * two ImageViews and a StkRecycleView, to its abstract parent, and records pending rebinds in one
 * dirty-flag word. invalidateAll sets the word to 1 then calls requestRebind; executeBindings sets
 * it back to 0 and does nothing more.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicCutBindingImpl extends ActivityPicCutBinding {

    /**
     * Static lookup of six integer keys to indices 1 through 6, filled at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296826, 1);
        sViewsWithIds.put(2131296827, 2);
        sViewsWithIds.put(2131297814, 3);
        sViewsWithIds.put(2131296732, 4);
        sViewsWithIds.put(2131296470, 5);
        sViewsWithIds.put(2131297852, 6);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Both ImageView parameters share a type; keep their order aligned with the parent's.
     */
    public ActivityPicCutBindingImpl(DataBindingComponent component, View view, CropImageView cropImageView,
            ImageViewTouch imageTouch, ImageView firstImageView, ImageView secondImageView,
            StkRecycleView recycleView) {
        super(component, view, cropImageView, imageTouch, firstImageView, secondImageView, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock invalidateAll uses, so it sees the value that call set.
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
