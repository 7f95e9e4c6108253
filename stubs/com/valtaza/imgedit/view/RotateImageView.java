/** Stand-in for the image editor library's rotate view (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a bitmap turned by rotateAngle degrees and then mirrored, centred on the picture rect and
 * scaled so the turned picture fits the view. A flip comes with 180 degrees added
 * (PicRotateActivity), so flipHorizontal mirrors top-bottom and flipVertical left-right: with that
 * 180 degrees each flip gives its own mirror, also after a turn.
 */
public class RotateImageView extends View {
    /** Clockwise turn in degrees. */
    public int rotateAngle;
    public boolean flipHorizontal;
    public boolean flipVertical;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF rect = new RectF();
    private Bitmap bitmap;

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the picture and where it is shown unturned, in view coordinates. */
    public void setBitmapAndRect(Bitmap bitmap, RectF bitmapRect) {
        this.bitmap = bitmap;
        rect.set(bitmapRect);
        invalidate();
    }

    /** Turn, then mirror, about the bitmap's centre, in bitmap pixels. */
    private Matrix turnMatrix() {
        Matrix m = new Matrix();
        m.setRotate(rotateAngle, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        m.postScale(flipVertical ? -1f : 1f, flipHorizontal ? -1f : 1f, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        Matrix m = turnMatrix();
        RectF turned = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        m.mapRect(turned);
        float scale = Math.min(getWidth() / turned.width(), getHeight() / turned.height());
        m.postTranslate(-turned.centerX(), -turned.centerY());
        m.postScale(scale, scale);
        m.postTranslate(rect.centerX(), rect.centerY());
        canvas.drawBitmap(bitmap, m, paint);
    }

    /** The picture mirrored and turned as shown, at full size; the save writes this. */
    public Bitmap getRotatedBitmap() {
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), turnMatrix(), true);
    }
}
