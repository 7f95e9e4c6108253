/*
 * doBackground runs the shared PNG save on the rotate view's bitmap, and accept then runs the
 * shared done step.
 */
package callback;

import android.graphics.Bitmap;

import flc.ast.activity.PicRotateActivity;

import java.io.File;

import stark.common.basic.utils.RxUtil;

/** Saves the picture of the rotate screen turned and mirrored as shown. */
public class RotateSaveTask implements RxUtil.Callback<File> {
    private final PicRotateActivity activity;

    public RotateSaveTask(PicRotateActivity activity) {
        this.activity = activity;
    }

    @Override
    public File doBackground() {
        Bitmap rotated = activity.mDataBinding.rotateImageView.getRotatedBitmap();
        return BitmapSaveRunnable.save(activity, rotated);
    }

    @Override
    public void accept(File file) {
        // done runs for any returned file, null included, so the dialog and the screen close
        // either way.
        BitmapSaveRunnable.done(activity);
    }
}
