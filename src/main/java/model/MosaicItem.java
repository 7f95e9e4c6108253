package model;

import android.graphics.Bitmap;

/**
 * One mosaic pattern of the list: the decoded pattern, its drawable resource and whether it is
 * the selected one.
 */
public class MosaicItem {
    public Bitmap bitmap;
    public int imgRes;
    public boolean selected;

    public MosaicItem(Bitmap bitmap, int imgRes, boolean selected) {
        this.bitmap = bitmap;
        this.imgRes = imgRes;
        this.selected = selected;
    }
}
