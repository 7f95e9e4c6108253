/** Stand-in for the cartoon library's ImgUtil companion object, reached as ImgUtil.Companion (not served by any registry): a small working replacement written from the app's callers. */
package cartoon;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class ImgUtilCompanion {

    /**
     * Decodes the picture at path scaled to fit w x h, keeping its aspect (smaller pictures are
     * scaled up). With w or h at 0 or below it is decoded at full size.
     */
    public Bitmap decodeBitmap(int w, int h, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (w <= 0 || h <= 0) {
            return bitmap;
        }
        float scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        int sw = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int sh = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, sw, sh, true);
    }
}
