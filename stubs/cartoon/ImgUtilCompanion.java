/** Stand-in for the cartoon library's ImgUtil companion object (not served by any registry): a small working replacement written from the app's callers. */
package cartoon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The companion of {@link com.valtaza.cartoonutil.lib.utils.ImgUtil}, reached as ImgUtil.Companion.
 */
public final class ImgUtilCompanion {

    /**
     * Decodes the picture at path scaled to fit w x h, keeping its aspect (smaller pictures are
     * scaled up). With w or h at 0 or below the picture is decoded at full size.
     */
    public Bitmap decodeBitmap(int w, int h, String path) {
        if (w <= 0 || h <= 0) {
            return BitmapFactory.decodeFile(path);
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        // Sub-sample by powers of two while the picture stays at least twice the box.
        int sample = 1;
        while (opts.outWidth / (sample * 2) >= w && opts.outHeight / (sample * 2) >= h) {
            sample *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        float scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        int sw = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int sh = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, sw, sh, true);
    }
}
