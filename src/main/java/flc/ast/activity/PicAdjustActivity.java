/*
 * Adjusts the brightness, saturation and contrast of the image at the static imgPath with three
 * seek bars, one visible at a time, and saves the result. Each bar maps its progress linearly into
 * the matching ColorTuneRange and stores the value. The preview is then rebuilt with
 * BitmapAdjuster from the untouched source bitmap, so repeated moves never compound. initData
 * decodes that source from the path, and saving writes the latest adjusted bitmap, or the source
 * if none exists, after a one-second delay.
 */
package flc.ast.activity;

import imaging.BitmapAdjuster;

import zoom.DisplayType;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import callback.BitmapSaveRunnable;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.valtaza.imgedit.model.ColorTuneRange;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicAdjustBinding;

public class PicAdjustActivity extends BaseAc<ActivityPicAdjustBinding> {

    /**
     * Static path set by the caller before start; when it is null or empty, initData returns early
     * and myBitmap stays null.
     */
    public static String imgPath = "";
    private Bitmap myBitmap;
    private float myBrightness = 1.0f;
    private float mySaturation = 1.0f;
    private float myContrast = 0.0f;
    /**
     * Latest adjusted result. It is null until a bar moves, and while it is null, saving falls
     * back to myBitmap.
     */
    private Bitmap mRetBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_adjust;
    }

    @Override
    public void initView() {
        mDataBinding.ivPicAdjustBack.setOnClickListener(v -> backClicked(v));

        mDataBinding.ivSave.setOnClickListener(this);

        mDataBinding.tvBright.setOnClickListener(this);
        mDataBinding.tvContrast.setOnClickListener(this);
        mDataBinding.tvSatur.setOnClickListener(this);

        // initSb must run before adjustImg. Its setProgress calls happen while no listener is
        // attached, so they move the bars without building an adjusted bitmap.
        initSb();
        adjustImg();
    }

    @Override
    public void initData() {
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        myBitmap = ImageUtils.getBitmap(imgPath);
        // Glide only fills the preview; the separately decoded myBitmap is the input for every
        // adjustment.
        Glide.with(this).load(imgPath).into(mDataBinding.imgTouchView);
        mDataBinding.imgTouchView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imgTouchView.setScaleEnabled(false);
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                if (mRetBitmap != null) {
                    saveImg(mRetBitmap);
                } else {
                    saveImg(myBitmap);
                }
                break;
            // Each tab hides all three controls through clearView, then shows its own label and
            // bar and highlights its own title.
            case R.id.tvBright:
                clearView();
                mDataBinding.tvBrightLabel.setVisibility(View.VISIBLE);
                mDataBinding.sbBright.setVisibility(View.VISIBLE);
                mDataBinding.tvBright.setTextColor(Color.parseColor("#00E4AA"));
                break;
            case R.id.tvSatur:
                clearView();
                mDataBinding.tvSaturLabel.setVisibility(View.VISIBLE);
                mDataBinding.sbSatur.setVisibility(View.VISIBLE);
                mDataBinding.tvSatur.setTextColor(Color.parseColor("#00E4AA"));
                break;
            case R.id.tvContrast:
                clearView();
                mDataBinding.tvContrastLabel.setVisibility(View.VISIBLE);
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                mDataBinding.tvContrast.setTextColor(Color.parseColor("#00E4AA"));
                break;
        }
    }

    /**
     * Hides every label and bar and dims all three titles, so each tab handler only has to show
     * its own.
     */
    private void clearView() {
        mDataBinding.tvBrightLabel.setVisibility(View.GONE);
        mDataBinding.tvSaturLabel.setVisibility(View.GONE);
        mDataBinding.tvContrastLabel.setVisibility(View.GONE);
        mDataBinding.sbBright.setVisibility(View.GONE);
        mDataBinding.sbSatur.setVisibility(View.GONE);
        mDataBinding.sbContrast.setVisibility(View.GONE);
        mDataBinding.tvBright.setTextColor(Color.parseColor("#4DFFFFFF"));
        mDataBinding.tvSatur.setTextColor(Color.parseColor("#4DFFFFFF"));
        mDataBinding.tvContrast.setTextColor(Color.parseColor("#4DFFFFFF"));
    }

    private void backClicked(View v) {
        onBackPressed();
    }

    private void initSb() {
        mRetBitmap = null;
        myBrightness = 1.0f;
        mySaturation = 1.0f;
        myContrast = 0.0f;
        mDataBinding.sbBright
            .setProgress(calSeekBarProgress(mDataBinding.sbBright, myBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.sbSatur
            .setProgress(calSeekBarProgress(mDataBinding.sbSatur, mySaturation, ColorTuneRange.SATURATION));
        mDataBinding.sbContrast
            .setProgress(calSeekBarProgress(mDataBinding.sbContrast, myContrast, ColorTuneRange.CONTRAST));
    }

    /**
     * Inverse of calSeekBarRealValue: the value's fraction of the range is scaled to the bar's max
     * and truncated. For example, with a min of 0, a span of 2 and a max of 100, the value 1 gives
     * 50.
     */
    private int calSeekBarProgress(SeekBar sb, float realValue, ColorTuneRange range) {
        float percent = (realValue - range.getMin()) / range.getRange();
        return (int) (sb.getMax() * percent);
    }

    /**
     * Multiplying by 1.0f forces float division. With the same min 0, span 2 and max 100, progress
     * 25 gives 0 + 0.25 * 2 = 0.5.
     */
    private float calSeekBarRealValue(SeekBar sb, int progress, ColorTuneRange range) {
        float percent = progress * 1.0f / sb.getMax();
        return range.getMin() + percent * range.getRange();
    }

    /**
     * Each listener updates only its own field and rebuilds the preview on every progress change,
     * whether or not it came from the user.
     */
    private void adjustImg() {
        mDataBinding.sbBright.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myBrightness = calSeekBarRealValue(seekBar, progress, ColorTuneRange.BRIGHTNESS);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbSatur.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mySaturation = calSeekBarRealValue(seekBar, progress, ColorTuneRange.SATURATION);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbContrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                myContrast = calSeekBarRealValue(seekBar, progress, ColorTuneRange.CONTRAST);
                updateImageViewBitmap();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Always rebuilds from myBitmap with all three current values. The view gets the new bitmap
     * before the old result is recycled, and the source is never recycled. If adjust returns null,
     * the old result stays on screen while mRetBitmap becomes null.
     */
    private void updateImageViewBitmap() {
        Bitmap oldBitmap = mRetBitmap;
        mRetBitmap = BitmapAdjuster.adjust(myBitmap, myBrightness, mySaturation, myContrast);
        if (mRetBitmap != null) {
            mDataBinding.imgTouchView.setImageBitmap(mRetBitmap);

            // free the previous result, but never the source bitmap
            if (oldBitmap != null && !oldBitmap.isRecycled() && oldBitmap != myBitmap) {
                oldBitmap.recycle();
            }
        }
    }

    /**
     * The Handler is created on the calling thread, and it runs BitmapSaveRunnable 1000 ms after
     * the saving dialog appears.
     */
    private void saveImg(Bitmap bitmap) {
        showDialog(getString(R.string.saving_picture));
        new Handler().postDelayed(new BitmapSaveRunnable(this, bitmap), 1000L);
    }
}
