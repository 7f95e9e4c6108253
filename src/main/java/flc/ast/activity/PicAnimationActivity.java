/*
 * Turns the picture at the static imgPath into a cartoon-styled image with CartoonsController,
 * which draws into the bound GL image view, and lets the user redo it with another picture or save
 * it. initData creates the controller and, behind a loading dialog, starts TaskRunnable task 13
 * after half a second. The static accessors let that runnable read and set the controller, the
 * default sizes and the current bitmap. The again button picks a new image under request code
 * 1001, and the new image is decoded, shown and processed again with CartoonResultCallback.
 * onDestroy releases the controller.
 */
package flc.ast.activity;

import app.task.TaskRunnable;


import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import callback.CartoonResultCallback;

import com.valtaza.cartoonutil.lib.CartoonsController;
import com.valtaza.cartoonutil.lib.utils.ImgUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicAnimationBinding;

import stark.common.basic.event.EventStatProxy;

public class PicAnimationActivity extends BaseAc<ActivityPicAnimationBinding> {
    public static String imgPath;
    private CartoonsController cartoonsController;
    private Bitmap bitmap;
    /**
     * Both sizes stay -1 until set through setDefWidth and setDefHeight, and they are passed as
     * they are to decodeBitmap for a newly picked image.
     */
    private int defWidth = -1;
    private int defHeight = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_animation;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPicAnimationBack.setOnClickListener(v -> backClicked(v));
        mDataBinding.tvAgain.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        cartoonsController = new CartoonsController(mContext, mDataBinding.glImageView);
        showDialog(getString(R.string.loading));
        // The loading dialog stays up during the 500 ms delay before task 13 starts.
        new Handler().postDelayed(new TaskRunnable(this, 13), 500);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSave:
                saveImg();
                break;
            case R.id.tvAgain:
                Intent intent = new Intent(PicAnimationActivity.this, SelPicActivity.class);
                intent.putExtra("Again", "Again");
                startActivityForResult(intent, 1001);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under code 1001 is handled, and imgPath is updated so the static path
        // follows the latest pick.
        if (resultCode == RESULT_OK) {
            String pickedPath = data.getStringExtra("imgPath");
            if (requestCode == 1001) {
                showDialog(getString(R.string.loading));
                imgPath = pickedPath;
                bitmap = ImgUtil.Companion.decodeBitmap(defWidth, defHeight, pickedPath);
                // Sized to the new bitmap as task 13 does, so the save keeps its ratio.
                mDataBinding.glImageView.getLayoutParams().width = bitmap.getWidth();
                mDataBinding.glImageView.getLayoutParams().height = bitmap.getHeight();
                mDataBinding.glImageView.requestLayout();
                // The view gets a copy, so the bitmap field stays a separate object from the one
                // the view holds.
                mDataBinding.glImageView.setImageSrc(bitmap.copy(bitmap.getConfig(), bitmap.isMutable()), true);
                cartoonsController.applyCartoonsModel(new CartoonResultCallback(this));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cartoonsController != null) {
            cartoonsController.release();
            cartoonsController = null;
        }
    }

    /**
     * Gives TaskRunnable tasks 12 and 13 access to the private controller, sizes and bitmap.
     */
    public static CartoonsController getCartoonsController(PicAnimationActivity activity) {
        return activity.cartoonsController;
    }

    public static int getDefWidth(PicAnimationActivity activity) {
        return activity.defWidth;
    }

    public static void setDefWidth(PicAnimationActivity activity, int defWidth) {
        activity.defWidth = defWidth;
    }

    public static int getDefHeight(PicAnimationActivity activity) {
        return activity.defHeight;
    }

    public static void setDefHeight(PicAnimationActivity activity, int defHeight) {
        activity.defHeight = defHeight;
    }

    public static Bitmap getBitmap(PicAnimationActivity activity) {
        return activity.bitmap;
    }

    public static void setBitmap(PicAnimationActivity activity, Bitmap bitmap) {
        activity.bitmap = bitmap;
    }

    private void backClicked(View v) {
        onBackPressed();
    }

    /**
     * The aspect ratio comes from the view's current laid-out size; for example, 1080 by 1440
     * gives 0.75. It is passed to the controller's save along with a result callback.
     */
    private void saveImg() {
        showDialog(getString(R.string.saving));
        float ratio = mDataBinding.glImageView.getWidth() * 1.0f / mDataBinding.glImageView.getHeight();
        cartoonsController.save(ratio, new CartoonResultCallback(this));
    }
}
