package imaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/** Colour adjustment of a whole picture through one colour matrix. */
public final class BitmapAdjuster {

    private BitmapAdjuster() {
    }

    /**
     * A new bitmap of source with the three adjustments applied, or null without a source.
     * brightness scales the colour (1 = unchanged, 0 = black), saturation mixes towards grey
     * (1 = unchanged, 0 = grey) and contrast spreads the colours from mid grey (0 = unchanged,
     * -1 = flat grey).
     */
    public static Bitmap adjust(Bitmap source, float brightness, float saturation, float contrast) {
        if (source == null) {
            return null;
        }
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        float scale = contrast + 1f;
        float shift = 128f * (1f - scale);
        matrix.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0}));
        ColorMatrix bright = new ColorMatrix();
        bright.setScale(brightness, brightness, brightness, 1f);
        matrix.postConcat(bright);
        return apply(source, matrix);
    }

    /** A new ARGB bitmap of source drawn through matrix. */
    public static Bitmap apply(Bitmap source, ColorMatrix matrix) {
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0, 0, paint);
        return out;
    }
}
