/*
 * Binding for a layout holding a zoomable image, two image views, a sticker view, a relative
 * layout and a recycler; it writes no values into those views. Its only state is one dirty-flag
 * word: invalidateAll raises it and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. All three touch the flag while holding this object's monitor, so a
 * check and a clear cannot interleave.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicStickerBindingImpl extends ActivityPicStickerBinding {

    /**
     * Static id-to-index table, built once per class load; each of its six keys maps to a slot
     * from 1 to 6 in the order put.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296841, 1);
        sViewsWithIds.put(2131296842, 2);
        sViewsWithIds.put(2131297831, 3);
        sViewsWithIds.put(2131296732, 4);
        sViewsWithIds.put(2131296873, 5);
        sViewsWithIds.put(2131297862, 6);
    }

    public long mDirtyFlags;

    public ActivityPicStickerBindingImpl(DataBindingComponent bindingComponent, View root, ImageViewTouch imageViewTouch,
            ImageView imageView1, ImageView imageView2, StickerView stickerView, StkRelativeLayout relativeLayout,
            StkRecycleView recycleView) {
        super(bindingComponent, root, imageViewTouch, imageView1, imageView2, stickerView, relativeLayout, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // scheduled.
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
     * Returns true for any variable id and keeps nothing.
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
