package callback;

import android.app.Activity;
import android.widget.SeekBar;

import flc.ast.activity.PicGraffitiActivity;
import flc.ast.activity.PicRotateActivity;

/**
 * Seek bar listener of the editing screens; id tells which bar: 0 and 1 are PicGraffitiActivity's
 * pen and eraser widths, 2 is PicRotateActivity's turn in degrees.
 */
public class GraffitiSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final Activity activity;
    private final int id;

    public GraffitiSeekBarListener(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (id) {
            case 0:
                // Pen bar: the pen keeps this width and the brush (the pen now) takes it.
                PicGraffitiActivity.setPaintWidth((PicGraffitiActivity) activity, progress);
                PicGraffitiActivity.getPenBrush((PicGraffitiActivity) activity).setSize(progress);
                break;
            case 1:
                PicGraffitiActivity.setEraserWidth((PicGraffitiActivity) activity, progress);
                PicGraffitiActivity.getPenBrush((PicGraffitiActivity) activity).setSize(progress);
                break;
            case 2:
                // The bar runs 0..360, so its value is the turn itself.
                PicRotateActivity.setAngle((PicRotateActivity) activity, progress);
                break;
            default:
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
