/**
 * Stand-in for the cartoon library's controller (not served by any registry): a plain stand-in
 * for the cartoon model renderer. There is no model and no GL; the cartoon is computed on the
 * CPU by posterizing the colours and darkening the edges of the view's source picture.
 */
package com.valtaza.cartoonutil.lib;

import android.content.Context;
import android.graphics.Bitmap;

import callback.BitmapSaveRunnable;

import com.valtaza.cartoonutil.lib.gl.GLImageView;

/**
 * Turns the picture of a GLImageView into a cartoon, shows it there and saves it. Work runs on
 * the calling thread and the callback is told before the call returns.
 */
public class CartoonsController {

    /** Told when a cartoon is shown (savedPath null) or saved (savedPath = the written file). */
    public interface Callback {
        void onResult(String savedPath);
    }

    private final Context context;
    private final GLImageView imageView;
    private Bitmap cartoon;

    public CartoonsController(Context context, GLImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    /** Computes the cartoon of the view's source picture and shows it on the view. */
    public void applyCartoonsModel(Callback callback) {
        cartoon = cartoonize(imageView.getImageSrc());
        imageView.setImageBitmap(cartoon);
        callback.onResult(null);
    }

    /**
     * Writes the cartoon, centre-cropped to ratio (width / height), as a PNG into Pictures the way
     * the other tools save (BitmapSaveRunnable.save), and reports the path.
     */
    public void save(float ratio, Callback callback) {
        int w = cartoon.getWidth();
        int h = cartoon.getHeight();
        int cw = Math.max(1, Math.min(w, Math.round(h * ratio)));
        int ch = Math.max(1, Math.min(h, Math.round(w / ratio)));
        Bitmap out = Bitmap.createBitmap(cartoon, (w - cw) / 2, (h - ch) / 2, cw, ch);
        callback.onResult(BitmapSaveRunnable.save(context, out).getPath());
    }

    /** Drops the cartoon bitmap. */
    public void release() {
        cartoon = null;
    }

    /** Posterizes each channel to four levels and darkens pixels where the brightness jumps. */
    private static Bitmap cartoonize(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int[] lum = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            lum[i] = (((c >> 16) & 0xFF) * 77 + ((c >> 8) & 0xFF) * 150 + (c & 0xFF) * 29) >> 8;
        }
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int gx = lum[y * w + Math.min(x + 1, w - 1)] - lum[y * w + Math.max(x - 1, 0)];
                int gy = lum[Math.min(y + 1, h - 1) * w + x] - lum[Math.max(y - 1, 0) * w + x];
                // Edges are drawn at a quarter of the posterized colour.
                int shift = Math.abs(gx) + Math.abs(gy) > 48 ? 2 : 0;
                int c = px[i];
                out[i] = (c & 0xFF000000)
                        | (level((c >> 16) & 0xFF) >> shift) << 16
                        | (level((c >> 8) & 0xFF) >> shift) << 8
                        | (level(c & 0xFF) >> shift);
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Maps 0..255 to the middle of one of four bands. */
    private static int level(int v) {
        return (v & 0xC0) + 32;
    }
}
