/** Stand-in for the image editor library's crop frame view (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Crop frame drawn over the picture, in view coordinates. Dragging inside the frame moves it;
 * dragging its bottom-right corner resizes it (keeping the ratio, if one is set). The frame stays
 * inside the picture rect.
 */
public class CropImageView extends View {
    private static final float CORNER = 48f;
    private static final float MIN_SIZE = 60f;
    private final RectF cropRect = new RectF();
    private final RectF bitmapRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private float ratio = -1f;
    private boolean resizing;
    private boolean moving;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        framePaint.setColor(Color.WHITE);
        shadePaint.setColor(0x99000000);
    }

    /**
     * Sets the largest frame of the given ratio (width / height; -1 = free, the whole picture)
     * centred in the picture rect.
     */
    public void b(RectF pictureRect, float ratio) {
        this.ratio = ratio;
        bitmapRect.set(pictureRect);
        float w = pictureRect.width();
        float h = pictureRect.height();
        if (ratio > 0) {
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float left = pictureRect.centerX() - w / 2f;
        float top = pictureRect.centerY() - h / 2f;
        setCropRect(new RectF(left, top, left + w, top + h));
    }

    /** Sets the frame. The first rect given also becomes the picture rect the frame stays in. */
    public void setCropRect(RectF rect) {
        if (bitmapRect.isEmpty()) {
            bitmapRect.set(rect);
        }
        cropRect.set(rect);
        invalidate();
    }

    /** The frame in view coordinates. */
    public RectF getCropRect() {
        return cropRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), cropRect.top, shadePaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                resizing = Math.abs(x - cropRect.right) < CORNER && Math.abs(y - cropRect.bottom) < CORNER;
                moving = !resizing && cropRect.contains(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (resizing) {
                    resize(x - lastX, y - lastY);
                } else if (moving) {
                    float dx = Math.max(bitmapRect.left - cropRect.left, Math.min(x - lastX, bitmapRect.right - cropRect.right));
                    float dy = Math.max(bitmapRect.top - cropRect.top, Math.min(y - lastY, bitmapRect.bottom - cropRect.bottom));
                    cropRect.offset(dx, dy);
                }
                invalidate();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return resizing || moving;
    }

    private void resize(float dx, float dy) {
        float w = Math.max(MIN_SIZE, Math.min(cropRect.width() + dx, bitmapRect.right - cropRect.left));
        float h = Math.max(MIN_SIZE, Math.min(cropRect.height() + dy, bitmapRect.bottom - cropRect.top));
        if (ratio > 0) {
            h = w / ratio;
            if (h > bitmapRect.bottom - cropRect.top) {
                h = bitmapRect.bottom - cropRect.top;
                w = h * ratio;
            }
        }
        cropRect.right = cropRect.left + w;
        cropRect.bottom = cropRect.top + h;
    }
}
