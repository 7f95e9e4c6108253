/*
 * Loads the image at the static imgPath into a fixed, non-zoomable preview and offers a
 * five-column grid of ten built-in stickers. Tapping a sticker decodes its drawable and adds a new
 * copy to the sticker view, so repeated taps stack several copies. Saving takes two delayed steps.
 * First the helper overlay is hidden and TaskRunnable is posted 500 ms later. saveImg, reached
 * from outside through saveImgFromActivity, shows the saving dialog and posts StickerSaveTask with
 * a further 1000 ms delay.
 */
package flc.ast.activity;

import app.task.TaskRunnable;

import zoom.DisplayType;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.MyStickerBean;
import flc.ast.databinding.ActivityPicStickerBinding;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import callback.StickerSaveTask;

public class PicStickerActivity extends BaseAc<ActivityPicStickerBinding> {
    /**
     * Read once in initData. If it is null or empty, no image loads and the sticker list is never
     * filled, so the grid has nothing to pick.
     */
    public static String imgPath = "";
    private StickerAdapter stickerAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_sticker;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.ivSave.setOnClickListener(this);

        mDataBinding.rvSticker.setLayoutManager(new GridLayoutManager(mContext, 5));
        stickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(stickerAdapter);
        stickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (imgPath != null && !TextUtils.isEmpty(imgPath)){
            Glide.with(this).load(imgPath).into(mDataBinding.imgTouchView);
            mDataBinding.imgTouchView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.imgTouchView.setScaleEnabled(false);

            //设置贴纸数据
            List<MyStickerBean> list = new ArrayList<>();
            // Each entry holds a drawable resource id, which onItemClickCallback reads back
            // through getImg. All ten start unselected.
            list.add(new MyStickerBean(R.drawable.sticker1, false));
            list.add(new MyStickerBean(R.drawable.sticker2, false));
            list.add(new MyStickerBean(R.drawable.sticker3, false));
            list.add(new MyStickerBean(R.drawable.sticker4, false));
            list.add(new MyStickerBean(R.drawable.sticker5, false));
            list.add(new MyStickerBean(R.drawable.sticker6, false));
            list.add(new MyStickerBean(R.drawable.sticker7, false));
            list.add(new MyStickerBean(R.drawable.sticker8, false));
            list.add(new MyStickerBean(R.drawable.sticker9, false));
            list.add(new MyStickerBean(R.drawable.sticker10, false));
            stickerAdapter.setList(list);
        }
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivStickerSave) {
            AbstractMap placedStickers = mDataBinding.stickerView.stickerMap;
            // Saving goes ahead only when the sticker view's map holds at least one placed
            // sticker; otherwise the tap does nothing.
            if (placedStickers != null && placedStickers.size() > 0) {
                // The helper overlay is switched off before the task is posted. The 500 ms delay
                // gives the view time to redraw before the task runs.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                new Handler().postDelayed(new TaskRunnable(this, 16), 500);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A fresh bitmap is decoded on every tap, so the same sticker can be placed any number of
        // times.
        Bitmap sticker = BitmapFactory.decodeResource(getResources(), stickerAdapter.getItem(position).getImg());
        mDataBinding.stickerView.addBitmap(sticker);
    }


    private void saveImg() {
        showDialog(getString(R.string.saving_picture));
        // The dialog appears at once. StickerSaveTask runs one second later on the Handler of the
        // calling thread.
        new Handler().postDelayed(new StickerSaveTask(this), 1000);
    }

    /**
     * Gives TaskRunnable access to the private save.
     */
    public static void saveImgFromActivity(PicStickerActivity activity) {
        activity.saveImg();
    }
}
