package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for discrete-scrollview's DiscreteScrollView (not served by any registry): a plain
 * stand-in that lets the app run. TaskRunnable task 9 calls notifyCurrentItemChanged(), the
 * library's "current item changed" notice; no screen of the app shows this view or listens for the
 * notice.
 */
public class DiscreteScrollView extends RecyclerView {

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Would tell item-changed listeners the middle item; the app adds none. */
    public void notifyCurrentItemChanged() {
    }
}
