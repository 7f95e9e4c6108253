package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for utilcode's ThreadUtils.runOnUiThread (utilcodex is served, but the app also calls members it keeps private; see README): a small working replacement written from the app's callers. */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    /** Runs runnable now when on the main thread, else posts it to the main thread. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
