/*
 * Lets the user paint a mosaic pattern over one image, whose path is set in the static imgPath
 * beforehand, and save it. The image is decoded into myBitmap and shown in the image view, while a
 * separate mosaic view receives the stroke width, the pattern bitmap and an eraser flag. Six
 * patterns are decoded up front; tapping one moves the selection and hands its bitmap to the
 * mosaic view. The seek bar listener writes widths through the static setters, and
 * SaveMosaicImageTask, started through RxUtil after a dialog, can read the picture through
 * getMyBitmap.
 */
package flc.ast.activity;

import listener.ActivityBackClickListener;

import zoom.DisplayType;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MosaicAdapter;
import flc.ast.databinding.ActivityPicMosaicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import picedit.MosaicSeekBarListener;
import picedit.SaveMosaicImageTask;

import model.MosaicItem;

public class PicMosaicActivity extends BaseAc<ActivityPicMosaicBinding> {
    /**
     * Static, so it must be set before the activity starts; it is not reset here.
     */
    public static String imgPath = "";
    private MosaicAdapter mosaicAdapter;
    private Bitmap myBitmap;
    /**
     * initPen gives this width to the mosaic view; both widths start at 15.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;

    /**
     * Matches the first pattern, which is created selected and also loaded by initPen.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_mosaic;
    }

    @Override
    public void initData() {
        // Returning here also skips initPen and leaves the pattern list empty and myBitmap null.
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        myBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.ivMosaicImg.setImageBitmap(myBitmap);
        mDataBinding.ivMosaicImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivMosaicImg.setScaleEnabled(false);
        initPen();
        List<MosaicItem> list = new ArrayList<>();
        // Each item keeps a decoded bitmap next to its resource id, so all six patterns are
        // decoded here, before the list shows.
        list.add(new MosaicItem(ImageUtils.getBitmap(R.drawable.mosaic1), R.drawable.mosaic1, true));
        list.add(new MosaicItem(ImageUtils.getBitmap(R.drawable.mosaic2), R.drawable.mosaic2, false));
        list.add(new MosaicItem(ImageUtils.getBitmap(R.drawable.mosaic3), R.drawable.mosaic3, false));
        list.add(new MosaicItem(ImageUtils.getBitmap(R.drawable.mosaic4), R.drawable.mosaic4, false));
        list.add(new MosaicItem(ImageUtils.getBitmap(R.drawable.mosaic5), R.drawable.mosaic5, false));
        list.add(new MosaicItem(ImageUtils.getBitmap(R.drawable.mosaic6), R.drawable.mosaic6, false));
        // mosaicAdapter is created in initView, which has to run first.
        mosaicAdapter.setList(list);
    }

    @Override
    public void initView() {
        mDataBinding.ivMosaicBack.setOnClickListener(new ActivityBackClickListener(this, 17));
        mDataBinding.ivMosaicSaveImg.setOnClickListener(this);
        mDataBinding.ivMosaicPen.setOnClickListener(this);
        mDataBinding.ivMosaicEraser.setOnClickListener(this);
        mDataBinding.rvMosaicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mosaicAdapter = new MosaicAdapter();
        mDataBinding.rvMosaicList.setAdapter(mosaicAdapter);
        mosaicAdapter.setOnItemClickListener(this);
    }

    private void initPen() {
        mDataBinding.mosaicView.setWidth(paintWidth);
        // mosaic1 is decoded again here so the view starts with the pattern of the item that
        // starts selected.
        mDataBinding.mosaicView.setMosaicBitmap(ImageUtils.getBitmap(R.drawable.mosaic1));
        // Both bars run from 0 to 50 and start at 5, while the view starts at width 15; the
        // listener gets 0 for the pen bar and 1 for the eraser bar.
        mDataBinding.sbMosaicPen.setMax(50);
        mDataBinding.sbMosaicPen.setProgress(5);
        mDataBinding.sbMosaicPen.setOnSeekBarChangeListener(new MosaicSeekBarListener(this, 0));
        mDataBinding.sbMosaicEraser.setMax(50);
        mDataBinding.sbMosaicEraser.setProgress(5);
        mDataBinding.sbMosaicEraser.setOnSeekBarChangeListener(new MosaicSeekBarListener(this, 1));
    }

    /**
     * Gives the seek bar listener and the save task access to the private widths and picture.
     */
    public static void setPaintWidth(PicMosaicActivity activity, int width) {
        activity.paintWidth = width;
    }

    public static void setEraserWidth(PicMosaicActivity activity, int width) {
        activity.eraserWidth = width;
    }

    public static Bitmap getMyBitmap(PicMosaicActivity activity) {
        return activity.myBitmap;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMosaicSaveImg:
                saveImg();
                break;
            case R.id.ivMosaicPen:
                // clearView resets both icons and hides both bars first, so only the chosen tool
                // shows as active.
                clearView();
                mDataBinding.ivMosaicPen.setImageResource(R.drawable.ic_pen_sel);
                mDataBinding.sbMosaicPen.setVisibility(View.VISIBLE);
                // Switching tools only changes the eraser flag; the mosaic view's width is left as
                // it was.
                mDataBinding.mosaicView.setEraser(false);
                break;
            case R.id.ivMosaicEraser:
                clearView();
                mDataBinding.ivMosaicEraser.setImageResource(R.drawable.ic_eraser_sel);
                mDataBinding.sbMosaicEraser.setVisibility(View.VISIBLE);
                mDataBinding.mosaicView.setEraser(true);
                break;
        }
    }

    private void clearView() {
        mDataBinding.ivMosaicPen.setImageResource(R.drawable.ic_pen);
        mDataBinding.ivMosaicEraser.setImageResource(R.drawable.ic_eraser);
        mDataBinding.sbMosaicPen.setVisibility(View.GONE);
        mDataBinding.sbMosaicEraser.setVisibility(View.GONE);
    }

    private void saveImg() {
        showDialog(getResources().getString(R.string.saving));
        RxUtil.create(new SaveMosaicImageTask(this));
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection flag and refreshes the two rows; e.g. tapping position 2 hands the
        // mosaic3 bitmap decoded in initData to the mosaic view, with no new decode.
        mosaicAdapter.getItem(oldPosition).selected = false;
        mosaicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        mosaicAdapter.getItem(oldPosition).selected = true;
        mosaicAdapter.notifyItemChanged(oldPosition);
        mDataBinding.mosaicView.setMosaicBitmap(mosaicAdapter.getItem(oldPosition).bitmap);
    }
}
