package callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Saves the adjusted picture of the adjust screen, then closes the dialog and the screen. Its
 * static parts are the save that every editing tool shares.
 */
public class BitmapSaveRunnable implements Runnable {
    private final BaseAc<?> activity;
    private final Bitmap bitmap;

    public BitmapSaveRunnable(BaseAc<?> activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        save(activity, bitmap);
        done(activity);
    }

    /**
     * Writes bitmap as a new PNG file into the device's Pictures folder and has the media store
     * scan it. Returns the file, or null when there is no bitmap (nothing is written).
     */
    public static File save(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, new String[]{"image/png"}, null);
        return file;
    }

    /** After a save: closes the progress dialog, says where the picture went and leaves the screen. */
    public static void done(BaseAc<?> activity) {
        activity.dismissDialog();
        ToastUtils.showShort(R.string.edit_saved);
        activity.finish();
    }
}
