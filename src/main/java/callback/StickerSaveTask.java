/*
 * Draws the stickers onto a fresh copy of the picture at imgPath, then uses the shared save and
 * done steps in one run.
 */
package callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.PicStickerActivity;
import flc.ast.databinding.ActivityPicStickerBinding;

/** Saves the sticker screen's picture with its stickers on it, then closes the screen. */
public class StickerSaveTask implements Runnable {
    private final PicStickerActivity activity;

    public StickerSaveTask(PicStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityPicStickerBinding binding = activity.mDataBinding;
        Bitmap picture = ImageUtils.getBitmap(PicStickerActivity.imgPath);
        // The touch view's bitmap rect goes to drawOnPicture together with the picture, and the
        // drawn result is what gets saved.
        BitmapSaveRunnable.save(activity, binding.stickerView.drawOnPicture(picture, binding.imgTouchView.getBitmapRect()));
        BitmapSaveRunnable.done(activity);
    }
}
