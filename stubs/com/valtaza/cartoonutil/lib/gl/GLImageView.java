/** Stand-in for the cartoon library's GL image view (not served by any registry): a plain ImageView, no GL, that shows the source picture and then its cartoon. */
package com.valtaza.cartoonutil.lib.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Holds the source picture that CartoonsController turns into a cartoon, and shows whichever
 * bitmap was set last.
 */
public class GLImageView extends ImageView {
    private Bitmap imageSrc;

    public GLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows bitmap as the new source; with recycleOld the previous source is recycled. */
    public void setImageSrc(Bitmap bitmap, boolean recycleOld) {
        Bitmap old = imageSrc;
        imageSrc = bitmap;
        setImageBitmap(bitmap);
        if (recycleOld && old != null) {
            old.recycle();
        }
    }

    /** The source picture last given to setImageSrc. */
    public Bitmap getImageSrc() {
        return imageSrc;
    }
}
