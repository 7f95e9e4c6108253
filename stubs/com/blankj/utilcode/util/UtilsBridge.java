package com.blankj.utilcode.util;

import android.app.Application;
import android.content.res.Resources;

/** Stand-in for utilcode's app bridge (utilcodex is served, but the app also calls members it keeps private; see README): a small working replacement written from the app's callers. */
public final class UtilsBridge {

    private UtilsBridge() {
    }

    /** Returns the running Application, read from the platform's ActivityThread (no init call needed). */
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Converts dp to whole pixels, rounded. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
