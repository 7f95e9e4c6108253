/** Stand-in for the cartoon library's ImgUtil (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.cartoonutil.lib.utils;

import android.graphics.Bitmap;

import cartoon.ImgUtilCompanion;

/**
 * Picture helpers, shaped like a Kotlin object with a companion: Java callers use
 * ImgUtil.Companion, Kotlin callers the static getImgBitmap. Both are the same decode.
 */
public final class ImgUtil {
    public static final ImgUtilCompanion Companion = new ImgUtilCompanion();

    /** Same as Companion.decodeBitmap(w, h, path). */
    public static Bitmap getImgBitmap(int w, int h, String path) {
        return Companion.decodeBitmap(w, h, path);
    }
}
