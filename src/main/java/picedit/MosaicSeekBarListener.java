package picedit;

import android.widget.SeekBar;

import flc.ast.activity.PicMosaicActivity;

/**
 * Width bar of the mosaic screen: id 0 is the pen bar, 1 the eraser bar. The progress becomes the
 * width the activity keeps for that tool and the view's stroke width.
 */
public final class MosaicSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final PicMosaicActivity activity;
    private final int id;

    public MosaicSeekBarListener(PicMosaicActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (id == 0) {
            PicMosaicActivity.setPaintWidth(activity, progress);
        } else {
            PicMosaicActivity.setEraserWidth(activity, progress);
        }
        activity.mDataBinding.mosaicView.setWidth(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
