/*
 * Runnable that reloads the graffiti picture from the screen's static image path, saves it with
 * the drawing view's strokes painted on, and only then calls the shared done step on the same
 * activity.
 */
package picedit;

import android.graphics.Bitmap;

import callback.BitmapSaveRunnable;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.PicGraffitiActivity;
import flc.ast.databinding.ActivityPicGraffitiBinding;

/** Saves the graffiti screen's picture with the strokes drawn on it, then closes the screen. */
public class SaveGraffitiImageTask implements Runnable {
    private final PicGraffitiActivity activity;

    public SaveGraffitiImageTask(PicGraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityPicGraffitiBinding binding = activity.mDataBinding;
        Bitmap picture = ImageUtils.getBitmap(PicGraffitiActivity.imgPath);
        // The image view's bitmap rectangle gives where the picture sits in view coordinates,
        // which lets the drawing view place its strokes on the picture.
        BitmapSaveRunnable.save(activity, binding.drawingView.drawOnPicture(picture, binding.ivGraffitiImg.getBitmapRect()));
        BitmapSaveRunnable.done(activity);
    }
}
