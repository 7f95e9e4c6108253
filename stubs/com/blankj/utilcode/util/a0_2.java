package com.blankj.utilcode.util;

import android.app.Activity;

/** Stand-in for utilcode's obfuscated ActivityUtils check (not served by any registry): a small working replacement written from the app's callers. */
public final class a0_2 {

    private a0_2() {
    }

    /** True when activity is neither finishing nor destroyed. */
    public static boolean d(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
