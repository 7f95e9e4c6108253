package picedit;

import android.graphics.Bitmap;
import android.graphics.RectF;

import callback.BitmapSaveRunnable;

import flc.ast.activity.PicMosaicActivity;

import java.io.File;

import stark.common.basic.utils.RxUtil;

/** Saves the mosaic screen's picture with the painted pattern on it, then closes the screen. */
public class SaveMosaicImageTask implements RxUtil.Callback<File> {
    private final PicMosaicActivity activity;
    /** Where the picture is shown, in view coordinates, read on the main thread. */
    private final RectF shown;

    public SaveMosaicImageTask(PicMosaicActivity activity) {
        this.activity = activity;
        shown = activity.mDataBinding.ivMosaicImg.getBitmapRect();
    }

    @Override
    public File doBackground() {
        Bitmap picture = PicMosaicActivity.getMyBitmap(activity);
        return BitmapSaveRunnable.save(activity, activity.mDataBinding.mosaicView.drawOnPicture(picture, shown));
    }

    @Override
    public void accept(File file) {
        BitmapSaveRunnable.done(activity);
    }
}
