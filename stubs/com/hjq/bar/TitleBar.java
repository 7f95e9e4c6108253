package com.hjq.bar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.task.TaskRunnable;

/**
 * Stand-in for TitleBar (not served by any registry): a small working replacement written from
 * the app's callers. A left view, a title and a right view; the bar listens to its own layout
 * changes (TaskRunnable task 10) and keeps the title centred and clear of both side views.
 */
public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = new TextView(context);
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        rightView = new TextView(context);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        post(new TaskRunnable(this, 10));
    }

    /** Gives the title equal side margins as wide as the wider side view. */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int side = Math.max(leftView.getWidth(), rightView.getWidth());
        LayoutParams params = (LayoutParams) titleView.getLayoutParams();
        if (params.leftMargin != side || params.rightMargin != side) {
            params.leftMargin = side;
            params.rightMargin = side;
            titleView.setLayoutParams(params);
        }
    }
}
