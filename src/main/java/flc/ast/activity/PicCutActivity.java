/*
 * Lets the user pick a crop ratio for one image, whose path must be put in the static imgPath
 * before the screen opens, and save the cropped result. initView builds the horizontal ratio list
 * and wires the clicks; initData then decodes and shows the image and fills that list, so it
 * relies on the adapter initView created. Tapping a ratio moves the selection flag and refits the
 * crop frame over the image view; the save button shows a dialog and hands the activity to
 * SaveCutImageTask, which can reach the decoded bitmap through getImgBitmap.
 */
package flc.ast.activity;

import listener.ActivityBackClickListener;

import app.task.TaskRunnable;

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
import flc.ast.adapter.CutAdapter;
import flc.ast.databinding.ActivityPicCutBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import picedit.SaveCutImageTask;

import model.CutRatioItem;

public class PicCutActivity extends BaseAc<ActivityPicCutBinding> {
    /**
     * Static, so it has to be assigned before the activity starts; nothing here resets it, so it
     * keeps the last path given.
     */
    public static String imgPath = "";
    private Bitmap mImgBitmap;
    private CutAdapter cutAdapter;
    /**
     * Index of the selected ratio; it starts at 0 because the first item, the free ratio, is
     * created already selected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_cut;
    }

    @Override
    public void initData() {
        // With no path nothing is decoded and the ratio list stays empty, so mImgBitmap remains
        // null.
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        mImgBitmap = ImageUtils.getBitmap(imgPath);
        mDataBinding.ivCutImg.setImageBitmap(mImgBitmap);
        mDataBinding.ivCutImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivCutImg.setScaleEnabled(false);
        // post defers the runnable until the view's message queue reaches it, after the rest of
        // this setup has run.
        mDataBinding.ivCutImg.post(new TaskRunnable(this, 14));
        // a ratio of -1 leaves the crop free
        List<CutRatioItem> list = new ArrayList<>();
        list.add(new CutRatioItem(getString(R.string.cut_free), -1f, R.drawable.ic_ratio_free, true));
        // Each ratio is the first number divided by the second, e.g. "3:4" gives 0.75f and "1:3"
        // rounds to 0.33333334f.
        list.add(new CutRatioItem("1:1", 1f, R.drawable.ic_ratio_1_1, false));
        list.add(new CutRatioItem("1:2", 0.5f, R.drawable.ic_ratio_1_2, false));
        list.add(new CutRatioItem("1:3", 0.33333334f, R.drawable.ic_ratio_1_3, false));
        list.add(new CutRatioItem("2:3", 0.6666667f, R.drawable.ic_ratio_2_3, false));
        list.add(new CutRatioItem("3:4", 0.75f, R.drawable.ic_ratio_3_4, false));
        // cutAdapter is only assigned in initView, so initView must run before this line.
        cutAdapter.setList(list);
    }

    @Override
    public void initView() {
        mDataBinding.ivCutBack.setOnClickListener(new ActivityBackClickListener(this, 14));
        mDataBinding.ivCutSaveImg.setOnClickListener(this);

        mDataBinding.rvCutList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        cutAdapter = new CutAdapter();
        mDataBinding.rvCutList.setAdapter(cutAdapter);
        cutAdapter.setOnItemClickListener(this);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        // Only the save button reaches this callback; the back button has its own listener.
        if (v.getId() == R.id.ivCutSaveImg) {
            saveImg();
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_picture));
        RxUtil.create(new SaveCutImageTask(this));
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the old flag and sets the new one, refreshing just those two rows; e.g. tapping
        // position 5 while 0 is selected unmarks the free item, marks "3:4" and passes 0.75f to
        // the crop view.
        cutAdapter.getItem(oldPosition).selected = false;
        cutAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        cutAdapter.getItem(oldPosition).selected = true;
        cutAdapter.notifyItemChanged(oldPosition);
        mDataBinding.cropView.setRatioCropRect(mDataBinding.ivCutImg.getBitmapRect(), cutAdapter.getItem(oldPosition).ratio);
    }

    /**
     * Gives the save task access to the private bitmap.
     */
    public static Bitmap getImgBitmap(PicCutActivity activity) {
        return activity.mImgBitmap;
    }
}
