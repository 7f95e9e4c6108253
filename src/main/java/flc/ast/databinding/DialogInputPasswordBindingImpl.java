/*
 * Binding for a dialog layout holding twelve image views, ten relative layouts and nine text
 * views, all handed in order to the superclass. Despite its size it sets no view content:
 * setVariable keeps nothing, onFieldChange reports no change, and executeBindings only clears the
 * dirty flag. invalidateAll and executeBindings move that flag between 1 and 0 under this object's
 * lock, and hasPendingBindings reads it to say whether a rebind is still due.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

public class DialogInputPasswordBindingImpl extends DialogInputPasswordBinding {

    /**
     * Thirty-two view ids, each paired with a slot from 1 to 32 in the order they are put; the
     * table is filled once in the static block and shared by every instance.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298130, 1);
        sViewsWithIds.put(2131298128, 2);
        sViewsWithIds.put(2131298121, 3);
        sViewsWithIds.put(2131298122, 4);
        sViewsWithIds.put(2131298123, 5);
        sViewsWithIds.put(2131298124, 6);
        sViewsWithIds.put(2131298125, 7);
        sViewsWithIds.put(2131298126, 8);
        sViewsWithIds.put(2131297821, 9);
        sViewsWithIds.put(2131296807, 10);
        sViewsWithIds.put(2131297822, 11);
        sViewsWithIds.put(2131296808, 12);
        sViewsWithIds.put(2131297823, 13);
        sViewsWithIds.put(2131296809, 14);
        sViewsWithIds.put(2131297824, 15);
        sViewsWithIds.put(2131296810, 16);
        sViewsWithIds.put(2131297825, 17);
        sViewsWithIds.put(2131296811, 18);
        sViewsWithIds.put(2131297826, 19);
        sViewsWithIds.put(2131296812, 20);
        sViewsWithIds.put(2131297827, 21);
        sViewsWithIds.put(2131296813, 22);
        sViewsWithIds.put(2131297828, 23);
        sViewsWithIds.put(2131296814, 24);
        sViewsWithIds.put(2131297829, 25);
        sViewsWithIds.put(2131296815, 26);
        sViewsWithIds.put(2131296816, 27);
        sViewsWithIds.put(2131297820, 28);
        sViewsWithIds.put(2131296806, 29);
        sViewsWithIds.put(2131296817, 30);
        sViewsWithIds.put(2131298127, 31);
        sViewsWithIds.put(2131298129, 32);
    }

    /**
     * Holds 1 while a rebind is pending and 0 otherwise; each method here reads or writes it only
     * inside synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Takes 31 views in a fixed order: image views, then relative layouts, then text views. The
     * superclass receives them in exactly this order, so the argument order must match its
     * parameter list.
     */
    public DialogInputPasswordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
            ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
            ImageView imageView10, ImageView imageView11, ImageView imageView12, StkRelativeLayout relativeLayout1,
            StkRelativeLayout relativeLayout2, StkRelativeLayout relativeLayout3, StkRelativeLayout relativeLayout4,
            StkRelativeLayout relativeLayout5, StkRelativeLayout relativeLayout6, StkRelativeLayout relativeLayout7,
            StkRelativeLayout relativeLayout8, StkRelativeLayout relativeLayout9, StkRelativeLayout relativeLayout10,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(bindingComponent, root, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6,
                imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, relativeLayout1,
                relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7,
                relativeLayout8, relativeLayout9, relativeLayout10, textView1, textView2, textView3, textView4,
                textView5, textView6, textView7, textView8, textView9);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested only after the lock is released.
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
     * Discards the value; the result is true for every id.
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
     * Example: invalidateAll sets 1 and hasPendingBindings returns true; this then sets 0, and
     * hasPendingBindings returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
