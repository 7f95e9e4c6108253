/*
 * Concrete binding that forwards the root view and nine children, an ImageViewTouch, four
 * ImageViews, a MosaicPaintView, a StkRecycleView and two SeekBars, to its abstract parent. Its
 * only state is a dirty-flag word that invalidateAll raises and executeBindings lowers, both while
 * holding the instance lock; nothing is written to the views during a rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.MosaicPaintView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicMosaicBindingImpl extends ActivityPicMosaicBinding {

    /**
     * Ten integer keys mapped to indices 1 through 10, filled at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296835, 1);
        sViewsWithIds.put(2131296836, 2);
        sViewsWithIds.put(2131297819, 3);
        sViewsWithIds.put(2131296732, 4);
        sViewsWithIds.put(2131297688, 5);
        sViewsWithIds.put(2131297875, 6);
        sViewsWithIds.put(2131297877, 7);
        sViewsWithIds.put(2131296792, 8);
        sViewsWithIds.put(2131296793, 9);
        sViewsWithIds.put(2131297855, 10);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Four same-typed ImageViews and two SeekBars are passed in order, so their positions must
     * match the parent's.
     */
    public ActivityPicMosaicBindingImpl(DataBindingComponent component, View view, ImageViewTouch imageTouch,
            ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView,
            ImageView fourthImageView, MosaicPaintView mosaicPaintView, StkRecycleView recycleView,
            SeekBar firstSeekBar, SeekBar secondSeekBar) {
        super(component, view, imageTouch, firstImageView, secondImageView, thirdImageView, fourthImageView,
                mosaicPaintView, recycleView, firstSeekBar, secondSeekBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts false, as the field defaults to 0, and stays true from invalidateAll until
     * executeBindings.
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

    /**
     * No observable fields are tracked, so this never requests a rebind.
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
