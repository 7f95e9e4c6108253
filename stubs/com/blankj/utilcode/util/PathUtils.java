package com.blankj.utilcode.util;

/** Stand-in for utilcode's path helper (utilcodex is served, but the app also calls members it keeps private; see README): a small working replacement written from the app's callers. */
public final class PathUtils {

    private PathUtils() {
    }

    /** Returns the absolute path of the app's internal files folder. */
    public static String getInternalAppFilesPath() {
        return UtilsBridge.getApp().getFilesDir().getAbsolutePath();
    }
}
