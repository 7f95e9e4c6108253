package picedit;

import android.graphics.Bitmap;

import callback.BitmapSaveRunnable;

import flc.ast.activity.PicFilterActivity;

/** Saves the filtered (or original) picture of the filter screen, then closes the screen. */
public class SaveFilterImageTask implements Runnable {
    private final PicFilterActivity activity;
    private final Bitmap bitmap;

    public SaveFilterImageTask(PicFilterActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        BitmapSaveRunnable.save(activity, bitmap);
        BitmapSaveRunnable.done(activity);
    }
}
