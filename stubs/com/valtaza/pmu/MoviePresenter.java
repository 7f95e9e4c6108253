/**
 * Stand-in for the photo movie library's presenter (not served by any registry): a plain stand-in
 * for the movie renderer and encoder. The photos play as a slideshow (PhotoMoviePlayer), and
 * saveVideo is NOT a real video encoder: the ".mp4" it writes is a small UTF-8 text file that
 * lists the movie type, the filter, the music uri and the photo paths, one "key=value" a line.
 */
package com.valtaza.pmu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.photomovie.render.GLTextureMovieRender;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Builds a photo movie from photo paths, plays it on a MovieView and saves it. */
public class MoviePresenter {
    /** Told when saveVideo has written the album file. */
    public interface OnSaveListener {
        void onSaved(String path);
    }

    public MovieView movieView;
    public GLTextureMovieRender movieRender;
    public PhotoMoviePlayer moviePlayer;
    private PhotoMovieFactory.PhotoMovieType movieType = PhotoMovieFactory.PhotoMovieType.SCALE_TRANS;
    private List<String> photoPaths = new ArrayList<>();
    private volatile Uri music;

    /** context is not needed by the stand-in (files go under PathUtils.getInternalAppFilesPath()). */
    public MoviePresenter(Context context, MovieView view) {
        setView(view);
    }

    public void setMovieType(PhotoMovieFactory.PhotoMovieType type) {
        movieType = type;
    }

    /** Binds view; the renderer and the player are made for the first view only. */
    public void setView(MovieView view) {
        movieView = view;
        if (movieRender == null) {
            movieRender = new GLTextureMovieRender(view.getGLTextureView());
            moviePlayer = new PhotoMoviePlayer(movieRender);
        }
        moviePlayer.listener = view;
    }

    /** Reads the photos (on the calling thread), reporting progress, and plays them. */
    public void setPhotoPaths(List<String> paths) {
        photoPaths = new ArrayList<>(paths);
        List<Bitmap> photos = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            Bitmap photo = BitmapFactory.decodeFile(paths.get(i));
            if (photo != null) {
                photos.add(photo);
            }
            movieView.onPreparingPhoto((i + 1f) / paths.size());
        }
        if (!photos.isEmpty()) {
            movieView.onPreparedPhoto(photos.get(0).getWidth(), photos.get(0).getHeight());
        }
        moviePlayer.play(photos);
    }

    /** Sets the movie's music; only kept for saveVideo (the stand-in plays no sound). Any thread. */
    public void setMusic(Uri uri) {
        music = uri;
    }

    /** Writes the album file under PathUtils.getInternalAppFilesPath()/myMusicAlbum and reports its path, on the calling thread. */
    public void saveVideo(OnSaveListener listener) {
        File file = new File(PathUtils.getInternalAppFilesPath() + "/myMusicAlbum", "album_" + System.currentTimeMillis() + ".mp4");
        file.getParentFile().mkdirs();
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            w.write("photomovie-standin=1\n");
            w.write("type=" + movieType + "\n");
            w.write("filter=" + (movieRender.movieFilter == null ? "NONE" : movieRender.movieFilter.type) + "\n");
            w.write("music=" + (music == null ? "" : music) + "\n");
            for (String path : photoPaths) {
                w.write("photo=" + path + "\n");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        listener.onSaved(file.getPath());
    }
}
