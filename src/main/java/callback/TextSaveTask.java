package callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.PicTextActivity;
import flc.ast.databinding.ActivityPicTextBinding;

/** Saves the text screen's picture with the text written on it, then closes the screen. */
public class TextSaveTask implements Runnable {
    private final PicTextActivity activity;

    public TextSaveTask(PicTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityPicTextBinding binding = activity.mDataBinding;
        Bitmap picture = ImageUtils.getBitmap(PicTextActivity.imgPath);
        BitmapSaveRunnable.save(activity, binding.textStickerView.drawOnPicture(picture, binding.imgTouchView.getBitmapRect()));
        BitmapSaveRunnable.done(activity);
    }
}
