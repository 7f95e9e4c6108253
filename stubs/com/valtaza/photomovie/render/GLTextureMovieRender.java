/** Stand-in for the photo movie library's GL renderer (not served by any registry): a plain stand-in that hands photos and the filter to a GLTextureView, with no GL. */
package com.valtaza.photomovie.render;

import android.graphics.Bitmap;

import com.valtaza.photomovie.filter.MovieFilter;

/** Renders the movie's current photo on a GLTextureView. */
public class GLTextureMovieRender {
    public final GLTextureView view;
    /** The filter last set; null until one is chosen. */
    public MovieFilter movieFilter;

    public GLTextureMovieRender(GLTextureView view) {
        this.view = view;
    }

    public void setMovieFilter(MovieFilter filter) {
        movieFilter = filter;
        view.setFilter(filter.colorFilter);
    }

    /** Shows photo as the current frame. */
    public void drawPhoto(Bitmap photo) {
        view.setPhoto(photo);
    }

    /** Clears the view. */
    public void release() {
        view.setPhoto(null);
    }
}
