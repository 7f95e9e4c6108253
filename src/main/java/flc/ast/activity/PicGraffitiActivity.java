/*
 * Lets the user draw over one image, whose path is set in the static imgPath beforehand, with a
 * single PenBrush that serves as both pen and eraser, then save the result. Glide only displays
 * the picture, while strokes go to a separate drawing view that holds the brush. The pen and
 * eraser buttons flip the brush's eraser flag and load that tool's stored width, which the seek
 * bar listener updates through the static setters; the fourteen-colour grid sets the brush colour.
 * Saving shows a dialog and runs SaveGraffitiImageTask after a one-second delay.
 */
package flc.ast.activity;

import listener.ActivityBackClickListener;

import zoom.DisplayType;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityPicGraffitiBinding;

import java.util.ArrayList;
import java.util.List;

import callback.GraffitiSeekBarListener;
import picedit.SaveGraffitiImageTask;

public class PicGraffitiActivity extends BaseAc<ActivityPicGraffitiBinding> {
    /**
     * Static, so it must be set before the activity starts; it is not reset here.
     */
    public static String imgPath = "";
    private ColorAdapter colorAdapter;
    /**
     * Each tool keeps its own width so switching tools restores it; both start at 15, the size
     * initPen gives the brush.
     */
    private int paintWidth = 15, eraserWidth = 15, oldPosition = 0;
    /**
     * Created only in initPen, so it stays null when initData returns early.
     */
    private PenBrush penBrush;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_graffiti;
    }

    @Override
    public void initData() {
        // Returning here also skips initPen, so the brush and both seek bars stay unset and the
        // colour list stays empty.
        if (imgPath == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        Glide.with(this).load(imgPath).into(mDataBinding.ivGraffitiImg);
        mDataBinding.ivGraffitiImg.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivGraffitiImg.setScaleEnabled(false);
        initPen();
        List<MyColorBean> list = new ArrayList<>();
        // The first colour matches the brush colour set in initPen and the starting oldPosition of
        // 0.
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
        // colorAdapter comes from initView, which has to run before this.
        colorAdapter.setList(list);
    }

    @Override
    public void initView() {
        mDataBinding.ivGraffitiBack.setOnClickListener(new ActivityBackClickListener(this, 16));
        mDataBinding.ivGraffitiSaveImg.setOnClickListener(this);
        mDataBinding.ivGraffitiPen.setOnClickListener(this);
        mDataBinding.ivGraffitiEraser.setOnClickListener(this);
        // Seven columns lay the fourteen colours out in two rows.
        mDataBinding.rvGraffitiColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        colorAdapter = new ColorAdapter();
        mDataBinding.rvGraffitiColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
    }

    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        // White, to agree with the swatch that starts selected.
        penBrush.setColor(Color.parseColor("#FFFFFF"));
        penBrush.setSize(15);
        mDataBinding.drawingView.setBrush(penBrush);
        // Both bars run from 0 to 50 and start at 5, while the brush begins at size 15; the
        // listener is given 0 for the pen bar and 1 for the eraser bar.
        mDataBinding.sbGraffitiPen.setMax(50);
        mDataBinding.sbGraffitiPen.setProgress(5);
        mDataBinding.sbGraffitiPen.setOnSeekBarChangeListener(new GraffitiSeekBarListener(this, 0));
        mDataBinding.sbGraffitiEraser.setMax(50);
        mDataBinding.sbGraffitiEraser.setProgress(5);
        mDataBinding.sbGraffitiEraser.setOnSeekBarChangeListener(new GraffitiSeekBarListener(this, 1));
    }

    /**
     * Gives the seek bar listener access to the private widths and the shared brush.
     */
    public static void setPaintWidth(PicGraffitiActivity activity, int width) {
        activity.paintWidth = width;
    }

    public static void setEraserWidth(PicGraffitiActivity activity, int width) {
        activity.eraserWidth = width;
    }

    public static PenBrush getPenBrush(PicGraffitiActivity activity) {
        return activity.penBrush;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivGraffitiSaveImg:
                saveImg();
                break;
            case R.id.ivGraffitiPen:
                // clearView resets both icons and hides both bars first, so only the chosen tool
                // shows as active.
                clearView();
                mDataBinding.ivGraffitiPen.setImageResource(R.drawable.ic_pen_sel);
                mDataBinding.sbGraffitiPen.setVisibility(View.VISIBLE);
                penBrush.setIsEraser(false);
                // The stored width is applied on every switch, so each tool comes back at its own
                // last size.
                penBrush.setSize(paintWidth);
                break;
            case R.id.ivGraffitiEraser:
                clearView();
                mDataBinding.ivGraffitiEraser.setImageResource(R.drawable.ic_eraser_sel);
                mDataBinding.sbGraffitiEraser.setVisibility(View.VISIBLE);
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                break;
        }
    }

    private void clearView() {
        mDataBinding.ivGraffitiPen.setImageResource(R.drawable.ic_pen);
        mDataBinding.ivGraffitiEraser.setImageResource(R.drawable.ic_eraser);
        mDataBinding.sbGraffitiPen.setVisibility(View.GONE);
        mDataBinding.sbGraffitiEraser.setVisibility(View.GONE);
    }

    private void saveImg() {
        showDialog(getString(R.string.saving_picture));
        // new Handler() binds to the main thread's looper here; SaveGraffitiImageTask runs there
        // 1000 ms after the dialog appears.
        new Handler().postDelayed(new SaveGraffitiImageTask(this), 1000);
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Moves the selection flag and refreshes the two rows; e.g. tapping position 1 sets the
        // brush to #000000 through Color.parseColor. The colour is set even while the brush is in
        // eraser mode.
        colorAdapter.getItem(oldPosition).setSelect(false);
        colorAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        colorAdapter.getItem(oldPosition).setSelect(true);
        colorAdapter.notifyItemChanged(oldPosition);
        penBrush.setColor(Color.parseColor(colorAdapter.getItem(oldPosition).getColor()));
    }
}
