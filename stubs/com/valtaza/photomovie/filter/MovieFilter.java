/**
 * Stand-in for the photo movie library's filter (not served by any registry): a plain stand-in
 * for the GL shader filters. Each kind is a colour matrix that only roughly resembles its name
 * (KUWAHARA, CAMEO and the LUT kinds are simple tints, not the real effects).
 */
package com.valtaza.photomovie.filter;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import com.valtaza.pmu.bean.FilterType;

/** A filter kind and the colour filter the movie view draws its photos with. */
public class MovieFilter {
    public final FilterType type;
    public final ColorFilter colorFilter;

    public MovieFilter(FilterType type) {
        this.type = type;
        ColorMatrix m = new ColorMatrix();
        switch (type) {
            case GRAY: m.setSaturation(0f); break;
            case SNOW: m.set(tone(0.8f, 0.85f, 0.9f, 50f)); break;
            case KUWAHARA: m.setSaturation(1.6f); break;
            case LUT1: m.set(tone(1.1f, 1f, 0.85f, 0f)); break;
            case LUT2: m.set(tone(0.85f, 1f, 1.15f, 0f)); break;
            case CAMEO:
                m.setSaturation(0f);
                m.postConcat(new ColorMatrix(tone(1.07f, 0.9f, 0.7f, 0f)));
                break;
            case LUT3: m.set(tone(0.8f, 0.8f, 0.8f, 40f)); break;
            case LUT4: m.set(tone(1.3f, 1.3f, 1.3f, -40f)); break;
            case LUT5: m.set(tone(1f, 1.1f, 0.9f, 10f)); break;
            default: break;
        }
        colorFilter = new ColorMatrixColorFilter(m);
    }

    /** Scales red, green and blue and adds add to each. */
    private static float[] tone(float r, float g, float b, float add) {
        return new float[] {r, 0, 0, 0, add, 0, g, 0, 0, add, 0, 0, b, 0, add, 0, 0, 0, 1, 0};
    }
}
