package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

import app.task.TaskRunnable;

/**
 * Stand-in for utilcode's window toast (utilcodex is served, but the app also calls members it keeps private; see README): a small working
 * replacement written from the app's callers. It adds its view to a window of the given type for two
 * seconds; type 0 means the top live activity's own window.
 */
public final class WindowManagerToast extends AbsToast {

    private final int type;
    private WindowManager windowManager;

    public WindowManagerToast(int windowType) {
        this(ToastUtils.DEFAULT_MAKER, windowType);
    }

    public WindowManagerToast(ToastUtils config, int windowType) {
        super(config);
        type = windowType;
    }

    @Override
    public void show() {
        Context context = UtilsBridge.getApp();
        if (type == 0) {
            context = null;
            for (Activity activity : UtilsActivityLifecycleImpl.INSTANCE.getActivityList()) {
                if (ActivityUtils.isActivityAlive(activity)) {
                    context = activity;
                    break;
                }
            }
            if (context == null) {
                // No activity window to attach to: the platform toast shows instead.
                platformToast.show();
                return;
            }
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                type == 0 ? WindowManager.LayoutParams.TYPE_APPLICATION : type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.y = UtilsBridge.dp2px(64f);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(view, params);
        // TaskRunnable case 2 calls cancel() to take the view down.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 2), 2000L);
    }

    /** Removes the view from its window, if still there, and cancels the platform toast. */
    @Override
    public void cancel() {
        if (windowManager != null && view.isAttachedToWindow()) {
            windowManager.removeViewImmediate(view);
        }
        windowManager = null;
        super.cancel();
    }
}
