package picedit;

import android.graphics.Bitmap;
import android.graphics.RectF;

import callback.BitmapSaveRunnable;

import flc.ast.activity.PicCutActivity;

import java.io.File;

import stark.common.basic.utils.RxUtil;

/** Saves the part of the cut screen's picture inside the crop frame. */
public class SaveCutImageTask implements RxUtil.Callback<File> {
    private final PicCutActivity activity;
    /** The frame and the shown picture in view coordinates, read on the main thread. */
    private final RectF crop;
    private final RectF shown;

    public SaveCutImageTask(PicCutActivity activity) {
        this.activity = activity;
        crop = new RectF(activity.mDataBinding.cropView.getCropRect());
        shown = activity.mDataBinding.ivCutImg.getBitmapRect();
    }

    @Override
    public File doBackground() {
        Bitmap bitmap = PicCutActivity.getImgBitmap(activity);
        if (bitmap == null) {
            return null;
        }
        // view coordinates -> bitmap pixels; the picture is shown with one scale for both axes
        float scale = bitmap.getWidth() / shown.width();
        int x = Math.max(0, Math.round((crop.left - shown.left) * scale));
        int y = Math.max(0, Math.round((crop.top - shown.top) * scale));
        int w = Math.min(bitmap.getWidth() - x, Math.round(crop.width() * scale));
        int h = Math.min(bitmap.getHeight() - y, Math.round(crop.height() * scale));
        return BitmapSaveRunnable.save(activity, Bitmap.createBitmap(bitmap, x, y, w, h));
    }

    @Override
    public void accept(File file) {
        BitmapSaveRunnable.done(activity);
    }
}
