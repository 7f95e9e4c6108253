/** Stand-in for the photo movie library's movie factory (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.photomovie;

/** Names the kinds of photo movie. */
public class PhotoMovieFactory {

    /** Movie kinds; the stand-in player shows every kind as a plain slideshow. */
    public enum PhotoMovieType {
        SCALE_TRANS
    }
}
