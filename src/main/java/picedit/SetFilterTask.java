package picedit;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import imaging.BitmapAdjuster;

import flc.ast.activity.PicFilterActivity;

import stark.common.basic.utils.RxUtil;

/**
 * Applies filter number position of the filter list to the original picture and shows the result,
 * which the filter screen then saves. The positions follow the filter_names array; 0 is the
 * original.
 */
public class SetFilterTask implements RxUtil.Callback<Bitmap> {
    private final PicFilterActivity activity;
    private final int position;

    public SetFilterTask(PicFilterActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Bitmap doBackground() {
        Bitmap source = PicFilterActivity.getImgBitmap(activity);
        return position == 0 ? source : BitmapAdjuster.apply(source, matrixOf(position));
    }

    @Override
    public void accept(Bitmap bitmap) {
        PicFilterActivity.setFilterBitmap(activity, bitmap);
        activity.mDataBinding.ivFilterImg.setImageBitmap(bitmap);
        activity.dismissDialog();
    }

    /** The colour matrix of the filter at position (1..11). */
    private static ColorMatrix matrixOf(int position) {
        ColorMatrix m = new ColorMatrix();
        switch (position) {
            case 1: // warm
                m.setScale(1.2f, 1f, 0.8f, 1f);
                break;
            case 2: // cool
                m.setScale(0.8f, 1f, 1.2f, 1f);
                break;
            case 3: // gray
                m.setSaturation(0f);
                break;
            case 4: { // sepia: grey tinted brown
                m.setSaturation(0f);
                ColorMatrix tint = new ColorMatrix();
                tint.setScale(1f, 0.85f, 0.65f, 1f);
                m.postConcat(tint);
                break;
            }
            case 5: // invert
                m.set(new float[]{-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
                break;
            case 6: // vivid
                m.setSaturation(1.8f);
                break;
            case 7: // fade: less contrast, lighter
                m.set(new float[]{0.7f, 0, 0, 0, 60, 0, 0.7f, 0, 0, 60, 0, 0, 0.7f, 0, 60, 0, 0, 0, 1, 0});
                break;
            case 8: // bright
                m.setScale(1.3f, 1.3f, 1.3f, 1f);
                break;
            case 9: // dark
                m.setScale(0.7f, 0.7f, 0.7f, 1f);
                break;
            case 10: // red
                m.setScale(1.4f, 0.8f, 0.8f, 1f);
                break;
            default: // 11: blue
                m.setScale(0.8f, 0.8f, 1.4f, 1f);
                break;
        }
        return m;
    }
}
