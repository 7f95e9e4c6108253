/*
 * Concrete binding that forwards the root view and five children, among them a GLImageView and a
 * StkEvent1Container, to its abstract parent. A dirty-flag word, guarded by the instance lock, is
 * set by invalidateAll before it requests a rebind and cleared by executeBindings, which binds
 * nothing else.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.cartoonutil.lib.gl.GLImageView;

import stark.common.basic.view.container.StkEvent1Container;

public class ActivityPicAnimationBindingImpl extends ActivityPicAnimationBinding {

    /**
     * Six integer keys mapped to indices 1 through 6, filled when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296547, 1);
        sViewsWithIds.put(2131296824, 2);
        sViewsWithIds.put(2131297858, 3);
        sViewsWithIds.put(2131296605, 4);
        sViewsWithIds.put(2131298140, 5);
        sViewsWithIds.put(2131298147, 6);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * The two TextView parameters share a type, so their positional order must match the parent's.
     */
    public ActivityPicAnimationBindingImpl(DataBindingComponent component, View view, StkEvent1Container container,
            GLImageView glImageView, ImageView imageView, TextView firstTextView, TextView secondTextView) {
        super(component, view, container, glImageView, imageView, firstTextView, secondTextView);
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: no observed field can mark this binding dirty.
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
