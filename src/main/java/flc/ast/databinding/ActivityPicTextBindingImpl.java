/*
 * Binding for a layout with an EditText, a zoomable image, three image views, a relative layout, a
 * recycler and a text sticker view, all passed unchanged to the superclass. It tracks only whether
 * a rebind is pending, through one long flag that invalidateAll sets to 1 and executeBindings
 * resets to 0. Because the binding writes nothing into its views, a rebind here only clears that
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.imgedit.view.TextStickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicTextBindingImpl extends ActivityPicTextBinding {

    /**
     * Eight view ids, each mapped to a slot numbered 1 through 8; no key maps to slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296844, 1);
        sViewsWithIds.put(2131298131, 2);
        sViewsWithIds.put(2131297833, 3);
        sViewsWithIds.put(2131296732, 4);
        sViewsWithIds.put(2131298290, 5);
        sViewsWithIds.put(2131296545, 6);
        sViewsWithIds.put(2131296875, 7);
        sViewsWithIds.put(2131297850, 8);
    }

    /**
     * Zero means no pending work; 1 is the only non-zero value the methods here store.
     */
    public long mDirtyFlags;

    public ActivityPicTextBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
            ImageViewTouch imageViewTouch, ImageView imageView1, ImageView imageView2, StkRelativeLayout relativeLayout,
            StkRecycleView recycleView, ImageView imageView3, TextStickerView textStickerView) {
        super(bindingComponent, root, editText, imageViewTouch, imageView1, imageView2, relativeLayout, recycleView,
                imageView3, textStickerView);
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
     * Returning false tells the base class that no observed field change needs a rebind.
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
