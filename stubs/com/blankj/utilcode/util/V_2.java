package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import app.task.TaskRunnable;

/**
 * Stand-in for utilcode's obfuscated toast core (not served by any registry): a small working
 * replacement written from the app's callers. An instance is a toast config; app.task.TaskRunnable
 * case 1 builds and shows the toast.
 */
public final class V_2 {

    /** The default config. */
    public static final V_2 b = new V_2();

    /** The toast shown last; weak, so it is not kept alive. */
    public static WeakReference<Q_2> c;

    /** Icon slots shown around the text: left, top, right, bottom; null means none. */
    public final Drawable[] a = new Drawable[4];

    /** Shows the string resId. */
    public static void a(int resId) {
        a(i_2.i().getString(resId));
    }

    /** Shows text, on the main thread. */
    public static void a(CharSequence text) {
        N_2.a(new TaskRunnable(text));
    }
}
