/** Stand-in for the image editor library's zoomable image view (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import zoom.DisplayType;

/**
 * ImageView that shows its image fitted to the view. This stand-in never zooms; the app turns
 * zooming off on every screen.
 */
public class ImageViewTouch extends ImageView {
    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** FIT_TO_SCREEN: centred, scaled to fit, aspect kept. */
    public void setDisplayType(DisplayType type) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Whether the user may zoom. Nothing to do: this stand-in never zooms. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Rect of the shown image in view coordinates. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        float vw = getWidth() - getPaddingLeft() - getPaddingRight();
        float vh = getHeight() - getPaddingTop() - getPaddingBottom();
        float dw = d.getIntrinsicWidth();
        float dh = d.getIntrinsicHeight();
        float scale = Math.min(vw / dw, vh / dh);
        float left = getPaddingLeft() + (vw - dw * scale) / 2f;
        float top = getPaddingTop() + (vh - dh * scale) / 2f;
        return new RectF(left, top, left + dw * scale, top + dh * scale);
    }
}
