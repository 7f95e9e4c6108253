package com.valtaza.imgedit.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.util.function.Consumer;

/**
 * Stand-in helper of the image-editing library (not served by any registry): draws what an overlay
 * view shows onto a copy of the picture, mapping the view's coordinates onto the picture's pixels.
 */
final class PictureCanvas {
    private PictureCanvas() {
    }

    /** bitmapRect is where the picture is shown in the overlay view's coordinates. */
    static Bitmap draw(Bitmap picture, RectF bitmapRect, Consumer<Canvas> overlay) {
        Bitmap out = picture.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        canvas.scale(out.getWidth() / bitmapRect.width(), out.getHeight() / bitmapRect.height());
        canvas.translate(-bitmapRect.left, -bitmapRect.top);
        overlay.accept(canvas);
        return out;
    }
}
