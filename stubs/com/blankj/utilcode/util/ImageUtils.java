package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stand-in for utilcode's ImageUtils (utilcodex is served, but the app also calls members it keeps private; see README): a small working replacement written from the app's callers. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Decodes the image file at filePath; null when it cannot be read. */
    public static Bitmap getBitmap(String filePath) {
        return BitmapFactory.decodeFile(filePath);
    }

    /** Draws the drawable resId into a bitmap of its intrinsic size. */
    public static Bitmap getBitmap(int resId) {
        Drawable drawable = ContextCompat.getDrawable(UtilsBridge.getApp(), resId);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
