/*
 * Holds integer edge coordinates plus a depth, with width derived from the horizontal edges.
 */
package app.bounds;

/**
 * Bounds structure
 */
public final class Bounds {

    public int left;
    public int top;
    public int right;
    public int bottom;
    public int depth;

    public final int width() {
        return right - left;
    }
}
