package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for utilcode's TimeUtils (utilcodex is served, but the app also calls members it keeps private; see README): a small working replacement written from the app's callers. */
public final class TimeUtils {

    /** Per-thread cache of date formats keyed by pattern (SimpleDateFormat is not thread-safe). */
    public static final ThreadLocal<Map<String, SimpleDateFormat>> SDF_THREAD_LOCAL = ThreadLocal.withInitial(HashMap::new);

    private TimeUtils() {
    }
}
