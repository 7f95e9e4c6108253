/**
 * Stand-in for the photo movie library's player (not served by any registry): a plain stand-in
 * that plays the movie as a slideshow on the render's view, one photo every 2.5 seconds, in a
 * loop. There are no transitions and no sound.
 */
package com.valtaza.photomovie;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.task.TaskRunnable;

import com.valtaza.photomovie.render.GLTextureMovieRender;
import com.valtaza.pmu.PlayerTask;

import java.util.ArrayList;
import java.util.List;

/** Plays photos on a GLTextureMovieRender; listener (from PlayerTask.Player) hears prepare errors. */
public class PhotoMoviePlayer extends PlayerTask.Player {
    private static final long PHOTO_MS = 2500L;
    private final GLTextureMovieRender render;
    private final List<Bitmap> photos = new ArrayList<>();
    private final Runnable nextPhoto = this::showNext;
    private int index;

    public PhotoMoviePlayer(GLTextureMovieRender render) {
        this.render = render;
    }

    /**
     * Plays photos from the first one. With no photos the listener's onPreparedError runs on the
     * main thread (TaskRunnable task 4).
     */
    public void play(List<Bitmap> list) {
        render.view.removeCallbacks(nextPhoto);
        photos.clear();
        photos.addAll(list);
        index = 0;
        if (photos.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(new PlayerTask(this), 4));
            return;
        }
        showNext();
    }

    private void showNext() {
        render.drawPhoto(photos.get(index));
        index = (index + 1) % photos.size();
        render.view.postDelayed(nextPhoto, PHOTO_MS);
    }

    /** Stops the slideshow and drops the photos. */
    public void destroy() {
        render.view.removeCallbacks(nextPhoto);
        photos.clear();
    }
}
