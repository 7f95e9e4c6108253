/** Stand-in for the image editor library's mosaic paint view (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Paints a tiled pattern bitmap along the finger onto a transparent layer over the picture; in
 * eraser mode the finger clears the layer instead. One stroke width serves both modes.
 */
public class MosaicPaintView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap layer;
    private Canvas layerCanvas;
    private float lastX;
    private float lastY;

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /** Stroke width in pixels. */
    public void setWidth(int width) {
        paint.setStrokeWidth(width);
    }

    /** The pattern later strokes paint with, tiled. */
    public void setMosaicBitmap(Bitmap bitmap) {
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    /** true: the finger clears painted pattern; false: it paints. */
    public void setEraser(boolean eraser) {
        paint.setXfermode(eraser ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    /**
     * A copy of the picture with the painted pattern on it. bitmapRect is where the picture is
     * shown in this view's coordinates.
     */
    public Bitmap drawOnPicture(Bitmap picture, RectF bitmapRect) {
        return PictureCanvas.draw(picture, bitmapRect, c -> c.drawBitmap(layer, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(layer, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        layerCanvas.drawLine(lastX, lastY, x, y, paint);
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
