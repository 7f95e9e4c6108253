/** Stand-in for the DrawingView library's pen brush (not served by any registry): a small working replacement written from the app's callers. */
package com.vilyever.drawingview.brush.drawing;

/** A round pen: colour, size (stroke width in pixels) and eraser mode, read by DrawingView at every stroke. */
public class PenBrush {
    private int color;
    private float size;
    private boolean isEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public boolean isEraser() {
        return isEraser;
    }

    /** true: strokes clear what was drawn under them. */
    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }
}
