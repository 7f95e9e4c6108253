/** Stand-in for the image editor library's sticker view (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Bitmap stickers laid over the picture, in view coordinates; while the help tool is shown, each
 * has a frame. A finger drags the sticker under it, the last added on top.
 */
public class StickerView extends View {
    /** The stickers in drawing order, keyed by the order they were added. */
    public LinkedHashMap<Integer, Sticker> stickerMap = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showHelpTool = true;
    private Sticker dragged;
    private float lastX;
    private float lastY;

    /** One sticker: its bitmap and the matrix that places it in view coordinates. */
    public static class Sticker {
        final Bitmap bitmap;
        final Matrix matrix = new Matrix();

        Sticker(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(3f);
        helpPaint.setColor(Color.WHITE);
    }

    /** Adds a sticker in the middle of the view, at most a third of the view's width wide. */
    public void addBitmap(Bitmap bitmap) {
        Sticker sticker = new Sticker(bitmap);
        float scale = Math.min(1f, getWidth() / 3f / bitmap.getWidth());
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f,
                (getHeight() - bitmap.getHeight() * scale) / 2f);
        stickerMap.put(stickerMap.size(), sticker);
        invalidate();
    }

    /** Shows or hides the sticker frames (hidden before a save). */
    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    /** The sticker's rect in view coordinates. */
    private static RectF bounds(Sticker s) {
        RectF r = new RectF(0, 0, s.bitmap.getWidth(), s.bitmap.getHeight());
        s.matrix.mapRect(r);
        return r;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            List<Sticker> topFirst = new ArrayList<>(stickerMap.values());
            Collections.reverse(topFirst);
            dragged = topFirst.stream().filter(s -> bounds(s).contains(x, y)).findFirst().orElse(null);
        } else if (dragged != null) {
            dragged.matrix.postTranslate(x - lastX, y - lastY);
            invalidate();
        }
        lastX = x;
        lastY = y;
        return dragged != null;
    }

    private void drawStickers(Canvas canvas) {
        for (Sticker s : stickerMap.values()) {
            canvas.drawBitmap(s.bitmap, s.matrix, paint);
        }
    }

    /**
     * A copy of the picture with the stickers on it. bitmapRect is where the picture is shown in
     * this view's coordinates.
     */
    public Bitmap drawOnPicture(Bitmap picture, RectF bitmapRect) {
        return PictureCanvas.draw(picture, bitmapRect, this::drawStickers);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStickers(canvas);
        if (showHelpTool) {
            for (Sticker s : stickerMap.values()) {
                canvas.drawRect(bounds(s), helpPaint);
            }
        }
    }
}
