/*
 * Concrete binding that passes the root view and nine child views, led by a GLTextureView, to its
 * abstract parent, and keeps one dirty-flag word for rebinds. invalidateAll sets the word to 1 and
 * calls requestRebind; when the pending rebind runs, executeBindings clears it without writing to
 * any view, as nothing is bound here.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.photomovie.render.GLTextureView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMusicAlbumBindingImpl extends ActivityMusicAlbumBinding {

    /**
     * Static table of nine integer keys mapped to indices 1 through 9, filled when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296798, 1);
        sViewsWithIds.put(2131296801, 2);
        sViewsWithIds.put(2131296607, 3);
        sViewsWithIds.put(2131297615, 4);
        sViewsWithIds.put(2131297853, 5);
        sViewsWithIds.put(2131296783, 6);
        sViewsWithIds.put(2131297614, 7);
        sViewsWithIds.put(2131297613, 8);
        sViewsWithIds.put(2131297609, 9);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Order matters: three ImageViews and four StkLinearLayouts are passed positionally, so a swap
     * within one type still compiles.
     */
    public ActivityMusicAlbumBindingImpl(DataBindingComponent component, View view, GLTextureView textureView,
            ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView,
            StkLinearLayout firstLayout, StkLinearLayout secondLayout, StkLinearLayout thirdLayout,
            StkLinearLayout fourthLayout, StkRecycleView recycleView) {
        super(component, view, textureView, firstImageView, secondImageView, thirdImageView, firstLayout,
                secondLayout, thirdLayout, fourthLayout, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * False until invalidateAll runs, because the field starts at 0, and true again only until
     * executeBindings clears it.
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
