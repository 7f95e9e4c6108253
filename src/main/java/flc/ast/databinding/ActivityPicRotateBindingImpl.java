/*
 * Concrete binding that passes the root view and eight children, an ImageViewTouch, two
 * ImageViews, a RotateImageView, a SeekBar and three TextViews, to its abstract parent. A single
 * dirty-flag word records a requested rebind: invalidateAll sets it before requestRebind, and
 * executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.RotateImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityPicRotateBindingImpl extends ActivityPicRotateBinding {

    /**
     * Nine integer keys mapped to indices 1 through 9, set once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296838, 1);
        sViewsWithIds.put(2131296839, 2);
        sViewsWithIds.put(2131297830, 3);
        sViewsWithIds.put(2131296732, 4);
        sViewsWithIds.put(2131297717, 5);
        sViewsWithIds.put(2131297878, 6);
        sViewsWithIds.put(2131298142, 7);
        sViewsWithIds.put(2131298143, 8);
        sViewsWithIds.put(2131298144, 9);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * The three TextViews and two ImageViews share types, so their positional order must match the
     * parent's.
     */
    public ActivityPicRotateBindingImpl(DataBindingComponent component, View view, ImageViewTouch imageTouch,
            ImageView firstImageView, ImageView secondImageView, RotateImageView rotateImageView, SeekBar seekBar,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(component, view, imageTouch, firstImageView, secondImageView, rotateImageView, seekBar,
                firstTextView, secondTextView, thirdTextView);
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
     * Accepts any id and ignores the value, always returning true.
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

    /**
     * Resets the flag under the lock; the next hasPendingBindings call returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
