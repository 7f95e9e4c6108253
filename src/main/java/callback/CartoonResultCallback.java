package callback;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.cartoonutil.lib.CartoonsController;

import flc.ast.R;
import flc.ast.activity.PicAnimationActivity;

/**
 * Told by the cartoon controller when a picked-again picture's cartoon is shown (no path) or
 * when the cartoon is saved (its file path): the dialog goes, and a save is told and ends the
 * screen.
 */
public class CartoonResultCallback implements CartoonsController.Callback {
    private final PicAnimationActivity activity;

    public CartoonResultCallback(PicAnimationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String savedPath) {
        activity.dismissDialog();
        if (savedPath != null) {
            ToastUtils.showShort(R.string.cartoon_saved);
            activity.finish();
        }
    }
}
