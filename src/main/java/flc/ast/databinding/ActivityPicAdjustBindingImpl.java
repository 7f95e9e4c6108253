/*
 * Concrete binding whose constructor forwards the root view plus twelve children, an
 * ImageViewTouch, two ImageViews, three SeekBars and six TextViews, to its abstract parent. Rebind
 * state is one dirty-flag word: invalidateAll sets it and requests a rebind, hasPendingBindings
 * tests it, and executeBindings resets it to 0. No variables or observable fields exist, so
 * setVariable and onFieldChange change nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class ActivityPicAdjustBindingImpl extends ActivityPicAdjustBinding {

    /**
     * Holds fourteen integer keys mapped to indices 1 through 14, written once in the static
     * block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296821, 1);
        sViewsWithIds.put(2131296822, 2);
        sViewsWithIds.put(2131297808, 3);
        sViewsWithIds.put(2131296732, 4);
        sViewsWithIds.put(2131297716, 5);
        sViewsWithIds.put(2131297874, 6);
        sViewsWithIds.put(2131297876, 7);
        sViewsWithIds.put(2131297879, 8);
        sViewsWithIds.put(2131298077, 9);
        sViewsWithIds.put(2131298076, 10);
        sViewsWithIds.put(2131298146, 11);
        sViewsWithIds.put(2131298145, 12);
        sViewsWithIds.put(2131298085, 13);
        sViewsWithIds.put(2131298084, 14);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * With three SeekBars and six TextViews of equal type, arguments must stay in the parent's
     * order; a swap compiles silently.
     */
    public ActivityPicAdjustBindingImpl(DataBindingComponent component, View view, ImageViewTouch imageTouch,
            ImageView firstImageView, ImageView secondImageView, SeekBar firstSeekBar, SeekBar secondSeekBar,
            SeekBar thirdSeekBar, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
            TextView fourthTextView, TextView fifthTextView, TextView sixthTextView) {
        super(component, view, imageTouch, firstImageView, secondImageView, firstSeekBar, secondSeekBar,
                thirdSeekBar, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView,
                sixthTextView);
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
     * Reports every id as accepted although the value is dropped.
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
     * Clears the flag under the lock and writes nothing to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
