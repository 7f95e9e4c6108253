/** Stand-in for the photo movie library's GL texture view (not served by any registry): a plain View, no GL, that draws the current photo through the current filter. */
package com.valtaza.photomovie.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Draws one photo fitted and centred in the view. */
public class GLTextureView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private Bitmap photo;

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setPhoto(Bitmap photo) {
        this.photo = photo;
        invalidate();
    }

    void setFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (photo == null) {
            return;
        }
        matrix.setRectToRect(new RectF(0, 0, photo.getWidth(), photo.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(photo, matrix, paint);
    }
}
