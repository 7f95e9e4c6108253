/** Stand-in for the DrawingView library's view (not served by any registry): a small working replacement written from the app's callers. */
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

/**
 * Finger drawing with a PenBrush onto a transparent layer over the picture. An eraser brush
 * clears the layer under the finger.
 */
public class DrawingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PorterDuffXfermode clear = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
    private PenBrush brush;
    private Bitmap layer;
    private Canvas layerCanvas;
    private float lastX;
    private float lastY;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    /**
     * A copy of the picture with the drawing on it. bitmapRect is where the picture is shown in
     * this view's coordinates.
     */
    public Bitmap drawOnPicture(Bitmap picture, RectF bitmapRect) {
        Bitmap out = picture.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        canvas.scale(out.getWidth() / bitmapRect.width(), out.getHeight() / bitmapRect.height());
        canvas.translate(-bitmapRect.left, -bitmapRect.top);
        canvas.drawBitmap(layer, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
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

    /** Without a brush (no picture was opened) the view takes no touches. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (brush == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        paint.setColor(brush.getColor());
        paint.setStrokeWidth(brush.getSize());
        paint.setXfermode(brush.isEraser() ? clear : null);
        layerCanvas.drawLine(lastX, lastY, x, y, paint);
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
