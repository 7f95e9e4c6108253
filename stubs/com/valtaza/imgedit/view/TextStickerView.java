/** Stand-in for the image editor library's text sticker view (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * One line of text over the picture, first in the middle of the view; while the help box is
 * shown, it has a frame. A finger on the text drags it.
 */
public class TextStickerView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private boolean showHelpBox = true;
    /** How far the text was dragged from the middle of the view. */
    private float offsetX;
    private float offsetY;
    private boolean dragging;
    private float lastX;
    private float lastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(28f * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setStrokeWidth(3f);
        helpPaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** Shows or hides the frame round the text (hidden before a save). */
    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    private void drawText(Canvas canvas) {
        if (!TextUtils.isEmpty(text)) {
            canvas.drawText(text, getWidth() / 2f + offsetX, getHeight() / 2f + offsetY, textPaint);
        }
    }

    /** The text's box in view coordinates. */
    private RectF textBox() {
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        float half = textPaint.measureText(text) / 2f;
        float cx = getWidth() / 2f + offsetX;
        float cy = getHeight() / 2f + offsetY;
        return new RectF(cx - half, cy + bounds.top, cx + half, cy + bounds.bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = !TextUtils.isEmpty(text) && textBox().contains(x, y);
        } else if (dragging) {
            offsetX += x - lastX;
            offsetY += y - lastY;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return dragging;
    }

    /**
     * A copy of the picture with the text on it. bitmapRect is where the picture is shown in this
     * view's coordinates.
     */
    public Bitmap drawOnPicture(Bitmap picture, RectF bitmapRect) {
        return PictureCanvas.draw(picture, bitmapRect, this::drawText);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
        if (showHelpBox && !TextUtils.isEmpty(text)) {
            canvas.drawRect(textBox(), helpPaint);
        }
    }
}
