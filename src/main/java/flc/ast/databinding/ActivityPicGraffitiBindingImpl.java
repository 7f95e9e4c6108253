/*
 * Concrete binding that hands the root view and ten children, an ImageViewTouch, four ImageViews,
 * a DrawingView, a StkRelativeLayout, a StkRecycleView and two SeekBars, to its abstract parent.
 * One dirty-flag word drives rebinding: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings only resets it, since the
 * binding declares no variables.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicGraffitiBindingImpl extends ActivityPicGraffitiBinding {

    /**
     * Ten integer keys mapped to indices 1 through 10, filled when the static block runs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296832, 1);
        sViewsWithIds.put(2131296833, 2);
        sViewsWithIds.put(2131297818, 3);
        sViewsWithIds.put(2131296732, 4);
        sViewsWithIds.put(2131297716, 5);
        sViewsWithIds.put(2131297875, 6);
        sViewsWithIds.put(2131297877, 7);
        sViewsWithIds.put(2131296785, 8);
        sViewsWithIds.put(2131296786, 9);
        sViewsWithIds.put(2131297850, 10);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Four ImageViews and two SeekBars travel by position; swapping same-typed arguments compiles
     * but binds the wrong views in the parent.
     */
    public ActivityPicGraffitiBindingImpl(DataBindingComponent component, View view, ImageViewTouch imageTouch,
            ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView,
            ImageView fourthImageView, DrawingView drawingView, StkRelativeLayout relativeLayout,
            StkRecycleView recycleView, SeekBar firstSeekBar, SeekBar secondSeekBar) {
        super(component, view, imageTouch, firstImageView, secondImageView, thirdImageView, fourthImageView,
                drawingView, relativeLayout, recycleView, firstSeekBar, secondSeekBar);
    }

    /**
     * Because the flag is set under the lock before requestRebind, a hasPendingBindings call made
     * in between already returns true.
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

    /**
     * Returns false for every field, so no observable change schedules a rebind.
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
