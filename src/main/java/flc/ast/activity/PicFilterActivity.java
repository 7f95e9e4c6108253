/*
 * Shows one image, whose path is put in the static imgPath beforehand, with a row of twelve filter
 * thumbnails, and saves either the filtered or the untouched picture. The image is decoded into
 * mImgBitmap for processing, while Glide loads the same path separately for display. Tapping a
 * thumbnail moves the selection and starts SetFilterTask with that index; getImgBitmap and
 * setFilterBitmap let that task reach the two private bitmaps. Saving shows a dialog and, after a
 * one-second delay, runs SaveFilterImageTask with the bitmap chosen at tap time.
 */
package flc.ast.activity;

import listener.ActivityBackClickListener;

import zoom.DisplayType;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PictureFilterAdapter;
import flc.ast.databinding.ActivityPicFilterBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import picedit.SaveFilterImageTask;
import picedit.SetFilterTask;

import model.PictureFilterItem;

public class PicFilterActivity extends BaseAc<ActivityPicFilterBinding> {
    /**
     * Static, so it must be set before the activity starts; it is not reset here.
     */
    public static String imgPath = "";
    private PictureFilterAdapter filterAdapter;
    /**
     * mFilterBitmap stays null until setFilterBitmap is called; mImgBitmap is the decoded
     * original.
     */
    private Bitmap mFilterBitmap, mImgBitmap;
    /**
     * Matches the first thumbnail, which is created already selected.
     */
    private int oldPosition = 0;


    @Override
    public int onCreate() {
        return R.layout.activity_pic_filter;
    }

    @Override
    public void initData() {
        // With no path the filter list stays empty and mImgBitmap stays null.
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        // Glide only fills the view; the bitmap decoded above is the one handed to the filter and
        // save paths.
        Glide.with(this).load(imgPath).into(mDataBinding.ivFilterImg);
        mDataBinding.ivFilterImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivFilterImg.setScaleEnabled(false);

        List<PictureFilterItem> list = new ArrayList<>();
        // The list position is the index passed to SetFilterTask, so position 0 is the unfiltered
        // entry.
        list.add(new PictureFilterItem(R.drawable.filter_original, true));
        list.add(new PictureFilterItem(R.drawable.filter2, false));
        list.add(new PictureFilterItem(R.drawable.filter3, false));
        list.add(new PictureFilterItem(R.drawable.filter4, false));
        list.add(new PictureFilterItem(R.drawable.filter5, false));
        list.add(new PictureFilterItem(R.drawable.filter6, false));
        list.add(new PictureFilterItem(R.drawable.filter7, false));
        list.add(new PictureFilterItem(R.drawable.filter8, false));
        list.add(new PictureFilterItem(R.drawable.filter9, false));
        list.add(new PictureFilterItem(R.drawable.filter10, false));
        list.add(new PictureFilterItem(R.drawable.filter11, false));
        list.add(new PictureFilterItem(R.drawable.filter12, false));
        // filterAdapter is created in initView, which therefore has to run first.
        filterAdapter.setList(list);
    }

    @Override
    public void initView() {
        mDataBinding.ivFilterBack.setOnClickListener(new ActivityBackClickListener(this, 15));
        mDataBinding.ivFilterSaveImg.setOnClickListener(this);

        mDataBinding.rvFilterList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new PictureFilterAdapter();
        mDataBinding.rvFilterList.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivFilterSaveImg) {
            // Falls back to the original while no filter result has been stored.
            if (mFilterBitmap != null) {
                saveImg(mFilterBitmap);
            } else {
                saveImg(mImgBitmap);
            }
        }
    }

    private void setFilter(int position) {
        showDialog(getString(R.string.applying_filter));
        RxUtil.create(new SetFilterTask(this, position));
    }


    private void saveImg(Bitmap bitmap) {
        showDialog(getString(R.string.saving_picture));
        // new Handler() binds to the calling thread's looper, here the main thread. The bitmap is
        // captured now, so a filter result stored during the 1000 ms wait is not the one saved.
        new Handler().postDelayed(new SaveFilterImageTask(this, bitmap), 1000);
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection flag and refreshes just the two rows; e.g. tapping position 3 while
        // 0 is selected unmarks the original, marks the filter4 item and starts SetFilterTask with
        // 3. Tapping the selected item again still reruns the task.
        filterAdapter.getItem(oldPosition).selected = false;
        filterAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        filterAdapter.getItem(oldPosition).selected = true;
        filterAdapter.notifyItemChanged(oldPosition);
        setFilter(oldPosition);
    }

    /**
     * Give the filter task access to the private bitmaps.
     */
    public static Bitmap getImgBitmap(PicFilterActivity activity) {
        return activity.mImgBitmap;
    }

    public static void setFilterBitmap(PicFilterActivity activity, Bitmap bitmap) {
        activity.mFilterBitmap = bitmap;
    }
}
