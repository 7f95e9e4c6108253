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
 * Crop frame drawn over the picture, in view coordinates; the area outside it is shaded. A drag
 * inside the frame moves it, a drag at a corner resizes it (keeping the chosen ratio); the frame
 * stays within the picture rect.
 */
public class CropImageView extends View {
    private final RectF cropRect = new RectF();
    /** The picture rect the frame stays in. */
    private final RectF bounds = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    /** Width / height the frame keeps; -1 = free. */
    private float ratio = -1f;
    /** The corner being dragged (bit 0: right, bit 1: bottom), or -1 while the frame moves. */
    private int corner;
    private float lastX;
    private float lastY;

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
    public void setRatioCropRect(RectF pictureRect, float ratio) {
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
        bounds.set(pictureRect);
        this.ratio = ratio;
        cropRect.set(left, top, left + w, top + h);
        invalidate();
    }

    /** Sets the picture rect; the frame covers it whole and is free. */
    public void setCropRect(RectF rect) {
        bounds.set(rect);
        cropRect.set(rect);
        ratio = -1f;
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
        // a corner's touch area, and the smallest side the frame keeps
        float slop = 24f * getResources().getDisplayMetrics().density;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            corner = -1;
            for (int i = 0; i < 4; i++) {
                if (Math.hypot(x - ((i & 1) == 0 ? cropRect.left : cropRect.right),
                        y - ((i & 2) == 0 ? cropRect.top : cropRect.bottom)) < slop) {
                    corner = i;
                }
            }
            if (corner < 0 && !cropRect.contains(x, y)) {
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && corner < 0) {
            cropRect.offset(Math.max(bounds.left - cropRect.left, Math.min(bounds.right - cropRect.right, x - lastX)),
                    Math.max(bounds.top - cropRect.top, Math.min(bounds.bottom - cropRect.bottom, y - lastY)));
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // the opposite corner stays; the dragged one follows the finger within the picture
            boolean right = (corner & 1) != 0;
            boolean bottom = (corner & 2) != 0;
            float ax = right ? cropRect.left : cropRect.right;
            float ay = bottom ? cropRect.top : cropRect.bottom;
            float w = Math.max(slop, right ? Math.min(x, bounds.right) - ax : ax - Math.max(x, bounds.left));
            float h = Math.max(slop, bottom ? Math.min(y, bounds.bottom) - ay : ay - Math.max(y, bounds.top));
            if (ratio > 0 && w / h > ratio) {
                w = h * ratio;
            } else if (ratio > 0) {
                h = w / ratio;
            }
            cropRect.set(right ? ax : ax - w, bottom ? ay : ay - h, right ? ax + w : ax, bottom ? ay + h : ay);
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
