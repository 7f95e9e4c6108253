package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Map;

/** Stand-in for an obfuscated utilcode time helper (not served by any registry): names TimeUtils' date-format cache. */
public final class P_2 {

    /** The same object as TimeUtils.SDF_THREAD_LOCAL. */
    public static final ThreadLocal<Map<String, SimpleDateFormat>> a = TimeUtils.SDF_THREAD_LOCAL;

    private P_2() {
    }
}
