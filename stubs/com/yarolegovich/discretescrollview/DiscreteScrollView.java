package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.task.TaskRunnable;

/**
 * Stand-in for discrete-scrollview's DiscreteScrollView (not served by any registry): a small
 * working replacement written from the app's callers. When scrolling stops it tells its listeners
 * which item sits in the middle (b(), posted as TaskRunnable task 9).
 */
public class DiscreteScrollView extends RecyclerView {

    /** Told the adapter position of the middle item, or NO_POSITION when none is there. */
    public interface OnItemChangedListener {
        void onCurrentItemChanged(int adapterPosition);
    }

    private final List<OnItemChangedListener> listeners = new ArrayList<>();

    public DiscreteScrollView(Context context) {
        super(context);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnItemChangedListener(OnItemChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            post(new TaskRunnable(this, 9));
        }
    }

    /** Notifies the listeners of the item under the view's centre. */
    public void b() {
        View child = findChildViewUnder(getWidth() / 2f, getHeight() / 2f);
        int position = child == null ? NO_POSITION : getChildAdapterPosition(child);
        for (OnItemChangedListener listener : listeners) {
            listener.onCurrentItemChanged(position);
        }
    }
}
