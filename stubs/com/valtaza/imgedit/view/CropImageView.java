/** Stand-in for the image editor library's crop frame view (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Crop frame drawn over the picture, in view coordinates; the area outside it is shaded. */
public class CropImageView extends View {
    private final RectF cropRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();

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

    public void setCropRect(RectF rect) {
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
}
