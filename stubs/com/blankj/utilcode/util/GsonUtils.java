package com.blankj.utilcode.util;

import com.google.gson.Gson;

/** Stand-in for utilcode's GsonUtils (utilcodex is served, but the app also calls members it keeps private; see README): a small working replacement written from the app's callers. */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    /** Serializes object to JSON. */
    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
