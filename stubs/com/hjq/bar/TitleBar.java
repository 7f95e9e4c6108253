package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for TitleBar (not served by any registry): a plain stand-in that lets the app run.
 * TaskRunnable task 10 makes the bar its own layout-change listener; no screen of the app shows
 * a TitleBar, so the stand-in has no title to lay out.
 */
public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
    }
}
