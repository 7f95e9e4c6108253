/** Stand-in for the image zoom library's display type (not served by any registry): a small working replacement written from the app's callers. */
package zoom;

/** How ImageViewTouch fits its image. */
public enum DisplayType {
    /** The whole image, centred and scaled up or down to fit the view, aspect kept. */
    FIT_TO_SCREEN
}
