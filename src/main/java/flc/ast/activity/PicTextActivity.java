/*
 * Lays user-typed text over the image at the static imgPath and lets the user pick its colour from
 * a seven-column palette of 14 hex colours. Typed text reaches the text sticker view only when
 * confirmed, and saving reads it back from that view, not from the edit field. oldPosition tracks
 * the single highlighted palette entry, so each tap clears the old highlight before setting the
 * new one. Saving hides the help box and posts TaskRunnable after 500 ms. saveImg shows the saving
 * dialog and posts TextSaveTask after 1000 ms.
 */
package flc.ast.activity;

import app.task.TaskRunnable;

import zoom.DisplayType;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPicTextBinding;

import java.util.ArrayList;
import java.util.List;

import callback.TextSaveTask;

public class PicTextActivity extends BaseAc<ActivityPicTextBinding> {
    private ColorAdapter colorAdapter;
    /**
     * Has no initial value, so initData checks for null as well as empty. If it is not set,
     * neither the image nor the palette appears.
     */
    public static String imgPath;
    /**
     * Index of the highlighted palette entry. It starts at 0 to match white, the only entry
     * created as selected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_text;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> onBackPressed());

        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);

        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (imgPath != null && !TextUtils.isEmpty(imgPath)) {
            Glide.with(this).load(imgPath).into(mDataBinding.imgTouchView);
            mDataBinding.imgTouchView.setDisplayType(DisplayType.FIT_TO_SCREEN);
            mDataBinding.imgTouchView.setScaleEnabled(false);
            setColorData();
        }
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivConfirm) {
            String text = mDataBinding.etText.getText().toString();
            // Empty input shows a hint and leaves the sticker's current text unchanged.
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort(R.string.input_text_first);
                return;
            }
            mDataBinding.textStickerView.setText(text);
        }else if (id == R.id.tvTextSave) {
            // Checks the sticker view's own text, so text that was typed but never confirmed still
            // counts as no text.
            String text = mDataBinding.textStickerView.getText();
            if (text == null || TextUtils.isEmpty(text)) {
                ToastUtils.showShort(R.string.input_text_first);
                return;
            }
            // The help box is hidden before the task is posted, and the 500 ms delay leaves time
            // for a redraw first.
            mDataBinding.textStickerView.setShowHelpBox(false);
            new Handler().postDelayed(new TaskRunnable(this, 17), 500);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the entry that is already highlighted clears it and sets it again, so it stays
        // selected. Example: tapping index 3 while 0 is highlighted clears 0, highlights 3 and
        // colours the text #FFCA7B.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(oldPosition).setSelect(true);
        colorAdapter.notifyItemChanged(position);
        // The palette strings are #RRGGBB values, which Color.parseColor accepts; the new colour
        // applies to the text sticker at once.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(colorAdapter.getItem(position).getColor()));
    }

    private void setColorData() {
        List<MyColorBean> list = new ArrayList<>();
        // White starts selected, matching oldPosition 0 and the colour set at the end of this
        // method.
        list.add(new MyColorBean("#FFFFFF", true));
        list.add(new MyColorBean("#000000", false));
        list.add(new MyColorBean("#FF7A7A", false));
        list.add(new MyColorBean("#FFCA7B", false));
        list.add(new MyColorBean("#F7FF84", false));
        list.add(new MyColorBean("#95D764", false));
        list.add(new MyColorBean("#FFA8A8", false));
        list.add(new MyColorBean("#51FFB0", false));
        list.add(new MyColorBean("#6DF9FF", false));
        list.add(new MyColorBean("#446AFF", false));
        list.add(new MyColorBean("#A362FF", false));
        list.add(new MyColorBean("#E661FF", false));
        list.add(new MyColorBean("#00A27F", false));
        list.add(new MyColorBean("#FF5555", false));
        colorAdapter.setList(list);
        mDataBinding.textStickerView.setTextColor(Color.parseColor("#FFFFFF"));
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_picture));
        new Handler().postDelayed(new TextSaveTask(this), 1000);
    }

    /**
     * Gives TaskRunnable access to the private save.
     */
    public static void saveImgFromActivity(PicTextActivity activity) {
        activity.saveImg();
    }
}
