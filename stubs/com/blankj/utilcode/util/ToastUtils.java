package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import app.task.TaskRunnable;

/**
 * Stand-in for utilcode's ToastUtils (utilcodex is served, but the app also calls members it keeps private; see README): a small working
 * replacement written from the app's callers. An instance is a toast config; app.task.TaskRunnable
 * case 1 builds and shows the toast.
 */
public final class ToastUtils {

    /** The default config. */
    public static final ToastUtils DEFAULT_MAKER = new ToastUtils();

    /** The toast shown last; weak, so it is not kept alive. */
    public static WeakReference<AbsToast> lastToast;

    /** Icon slots shown around the text: left, top, right, bottom; null means none. */
    public final Drawable[] icons = new Drawable[4];

    private ToastUtils() {
    }

    /** Shows the string resId. */
    public static void showShort(int resId) {
        showShort(UtilsBridge.getApp().getString(resId));
    }

    /** Shows text, on the main thread. */
    public static void showShort(CharSequence text) {
        ThreadUtils.runOnUiThread(new TaskRunnable(text));
    }
}
