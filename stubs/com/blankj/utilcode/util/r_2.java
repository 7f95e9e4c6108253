package com.blankj.utilcode.util;

/** Stand-in for utilcode's obfuscated path helper (not served by any registry): a small working replacement written from the app's callers. */
public final class r_2 {

    private r_2() {
    }

    /** Returns the absolute path of the app's internal files folder. */
    public static String b() {
        return i_2.i().getFilesDir().getAbsolutePath();
    }
}
