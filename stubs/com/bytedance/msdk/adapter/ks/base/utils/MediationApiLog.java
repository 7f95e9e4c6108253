package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

/**
 * Stand-in for the ad mediation SDK's log (not served by any registry): a plain stand-in that
 * lets the app run; it writes to android.util.Log.
 */
public final class MediationApiLog {

    private MediationApiLog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
