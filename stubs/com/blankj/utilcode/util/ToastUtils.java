package com.blankj.utilcode.util;

/** Stand-in for utilcode's ToastUtils (obfuscated build, not served by any registry): both calls go to V_2.a. */
public final class ToastUtils {

    private ToastUtils() {
    }

    /** Shows the string resId. */
    public static void a(int resId) {
        V_2.a(resId);
    }

    /** Shows text. */
    public static void b(CharSequence text) {
        V_2.a(text);
    }
}
