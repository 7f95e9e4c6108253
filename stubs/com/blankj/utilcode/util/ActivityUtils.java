package com.blankj.utilcode.util;

import android.app.Activity;

/** Stand-in for utilcode's ActivityUtils check (utilcodex is served, but the app also calls members it keeps private; see README): a small working replacement written from the app's callers. */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** True when activity is neither finishing nor destroyed. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
