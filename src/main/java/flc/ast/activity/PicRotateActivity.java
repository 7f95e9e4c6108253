/*
 * Shows the image at the static imgPath and lets the user turn it in 90° steps or mirror it before
 * saving. initData decodes the bitmap once and shows it in a fixed, non-zoomable preview. The
 * first rotate or flip swaps that preview for a RotateImageView drawn at currentAngle and marks
 * the image as edited. setAngle sends an angle set from outside through the same rotateImg path as
 * the buttons. Saving is refused until at least one edit has happened.
 */
package flc.ast.activity;

import app.task.TaskRunnable;

import zoom.DisplayType;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.imgedit.view.RotateImageView;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicRotateBinding;

import stark.common.basic.utils.RxUtil;

import callback.GraffitiSeekBarListener;
import callback.RotateSaveTask;

public class PicRotateActivity extends BaseAc<ActivityPicRotateBinding> {

    /**
     * Read in initData. When it is empty, initData returns early, so mImgBitmap stays null and no
     * listeners are set on the seek bar.
     */
    public static String imgPath = "";
    /**
     * Rotation in degrees handed to RotateImageView. The rotate button wraps 360 back to 0, but
     * flips add 180 with no wrap, and setAngle stores its value unchanged.
     */
    private int currentAngle = 0;
    /**
     * Set to true only by rotateImg and never cleared here, so after the first rotate or flip the
     * save branch stays open.
     */
    private boolean isEdit = false;
    private Bitmap mImgBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_rotate;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.tvRotate.setOnClickListener(this);
        mDataBinding.tvFlipHorizontal.setOnClickListener(this);
        mDataBinding.tvFlipVertical.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        // Decoded a single time here; getImgBitmap hands out this same object afterwards.
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.imgTouchView.setImageBitmap(mImgBitmap);
        mDataBinding.imgTouchView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.imgTouchView.setScaleEnabled(false);
        mDataBinding.imgTouchView.post(new TaskRunnable(this, 15));
        // Seek bar range 0..360 matches the degree scale of currentAngle.
        mDataBinding.seekBar.setMax(360);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new GraffitiSeekBarListener( this, 2));
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvRotate) {
            // Example: 270 + 90 = 360, which wraps to 0. If currentAngle was -90 (possible only
            // through setAngle), the sum is 0 and the second test turns it into 360.
            currentAngle += 90;
            if (currentAngle == 360) {
                currentAngle = 0;
            } else if (currentAngle == 0) {
                currentAngle = 360;
            }
            rotateImg();
        } else if (id == R.id.tvFlipHorizontal) {
            // A flip also turns the image by 180 with no wrap, so 90 becomes 270 and 270 becomes
            // 450. It then toggles one mirror flag and clears the other.
            currentAngle += 180;
            rotateImg();
            // 切换该方向的镜像，并取消另一方向的镜像
            RotateImageView rotateView = mDataBinding.rotateImageView;
            rotateView.flipHorizontal = !rotateView.flipHorizontal;
            rotateView.flipVertical = false;
            rotateView.rotateAngle = currentAngle;
            rotateView.invalidate();
        } else if (id == R.id.tvFlipVertical) {
            currentAngle += 180;
            rotateImg();
            // 切换该方向的镜像，并取消另一方向的镜像
            RotateImageView rotateView = mDataBinding.rotateImageView;
            rotateView.flipVertical = !rotateView.flipVertical;
            rotateView.flipHorizontal = false;
            rotateView.rotateAngle = currentAngle;
            rotateView.invalidate();
        } else if (id == R.id.ivRotateSave) {
            // isEdit is set only in rotateImg, so a rotate or flip must come before any save.
            if (!isEdit) {
                ToastUtils.showShort(R.string.rotate_first);
                return;
            } else {
                saveImgRotate();
            }
        }
    }

    private void rotateImg() {
        // The first edit hides the touch view for good; nothing in this class shows it again.
        mDataBinding.imgTouchView.setVisibility(View.GONE);//图片
        mDataBinding.rotateImageView.setVisibility(View.VISIBLE);
        mDataBinding.rotateImageView.rotateAngle = currentAngle;
        mDataBinding.rotateImageView.invalidate();
        isEdit = true;
    }

    private void saveImgRotate() {
        showDialog(getString(R.string.saving));
        // The saving dialog appears first. RotateSaveTask then runs through RxUtil and receives
        // this activity as its argument.
        RxUtil.create(new RotateSaveTask(this ));
    }

    /**
     * Give the posted task and the seek bar listener access to the private state.
     */
    public static Bitmap getImgBitmap(PicRotateActivity activity) {
        return activity.mImgBitmap;
    }

    /**
     * Any angle is taken as is, with no wrapping. Like a button press, it switches to the rotate
     * view and marks the image as edited.
     */
    public static void setAngle(PicRotateActivity activity, int angle) {
        activity.currentAngle = angle;
        activity.rotateImg();
    }
}
