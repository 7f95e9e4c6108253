/** Stand-in for the image editor library's colour tune range (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.imgedit.model;

/**
 * Value range of one colour adjustment, as a colour-matrix adjuster takes it. The neutral values
 * (brightness 1, saturation 1, contrast 0) sit in the middle of each range.
 */
public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f),
    SATURATION(0f, 2f),
    CONTRAST(-1f, 2f);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    /** Smallest value. */
    public float getMin() {
        return min;
    }

    /** Width of the range: the largest value is getMin() + getRange(). */
    public float getRange() {
        return range;
    }
}
