/** Stand-in for the photo movie library's movie view contract (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.pmu;

import com.valtaza.photomovie.render.GLTextureView;

/**
 * The screen that shows a photo movie. As the player's listener it also hears prepare errors
 * (onPreparedError, from PlayerListener).
 */
public interface MovieView extends PlayerListener {

    /** The view the movie is drawn on. */
    GLTextureView getGLTextureView();

    /** progress runs from above 0 to 1 while the photos are read. */
    void onPreparingPhoto(float progress);

    /** The photos are read; width and height are those of the first one. */
    void onPreparedPhoto(int width, int height);
}
