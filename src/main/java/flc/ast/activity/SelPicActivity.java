/*
 * Lists the media store's pictures in a three-column grid and acts on a tap in one of three ways.
 * With an "Again" extra it returns the tapped path as "imgPath". With isMore it ticks pictures,
 * which the confirm button returns as "LIST_PATH". Otherwise it hands the path to the tool chosen
 * by type and closes. type and isMore are static, so they keep their last values until a caller
 * sets them again.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPicAdapter;
import flc.ast.databinding.ActivitySelPicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

/**
 * Picture picker over the device's pictures, newest first. The static fields are set by the caller
 * before it starts this screen.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {
    /**
     * The tool a single pick opens: 0 Cut, 1 Animation, 2 Sticker, 3 Adjust, 4 Filter, 5 Graffiti,
     * 6 Mosaic, 7 Text, 8 Rotate. The albums set 9 together with isMore.
     */
    public static int type;
    /**
     * true: taps tick pictures and the confirm button returns their paths as "LIST_PATH".
     */
    public static boolean isMore;
    /**
     * Holds the loaded pictures and their checked flags, which the confirm button reads.
     */
    private SelPicAdapter picAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        // Passes the container to the stark event stat helper.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvConfirm.setOnClickListener(this);
        // The confirm bar is only for picking several pictures.
        mDataBinding.llBottom.setVisibility(isMore ? View.VISIBLE : View.GONE);

        // Three pictures per row.
        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new SelPicAdapter();
        mDataBinding.rvPicture.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The media store is read right here, before the list is shown; an empty result shows the
        // empty view instead of the grid.
        List<SelectMediaEntity> list = loadPictures(this);
        picAdapter.setList(list);
        mDataBinding.llEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mDataBinding.rvPicture.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvSelPicConfirm) {
            // Ticked paths come in grid order, that is newest first.
            ArrayList<String> paths = new ArrayList<>();
            for (SelectMediaEntity item : picAdapter.getData()) {
                if (item.isChecked()) {
                    paths.add(item.getPath());
                }
            }
            // With nothing ticked, a tip shows and the picker stays open.
            if (paths.isEmpty()) {
                ToastUtils.showShort(getString(R.string.select_tip));
                return;
            }
            // The list goes back as a Serializable ArrayList under LIST_PATH.
            setResult(RESULT_OK, new Intent().putExtra("LIST_PATH", paths));
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SelectMediaEntity item = picAdapter.getItem(position);
        // The "Again" extra is checked first, so it wins over isMore.
        if (getIntent().hasExtra("Again")) {
            // Picking again for the animation screen, which reads the path from the result.
            setResult(RESULT_OK, new Intent().putExtra("imgPath", item.getPath()));
            finish();
        } else if (isMore) {
            // Toggles the tick and redraws only that cell.
            item.setChecked(!item.isChecked());
            picAdapter.notifyItemChanged(position);
        } else {
            openTool(item.getPath());
            // The picker closes after starting the tool, so backing out of the tool does not
            // return to it.
            finish();
        }
    }

    /** Hands the path to the tool of type and starts it. */
    private void openTool(String path) {
        // Each tool reads its static imgPath, so the path is set before the start. A type outside
        // 0..8, such as the albums' 9, starts nothing, and the picker still closes.
        switch (type) {
            case 0:
                PicCutActivity.imgPath = path;
                startActivity(PicCutActivity.class);
                break;
            case 1:
                PicAnimationActivity.imgPath = path;
                startActivity(PicAnimationActivity.class);
                break;
            case 2:
                PicStickerActivity.imgPath = path;
                startActivity(PicStickerActivity.class);
                break;
            case 3:
                PicAdjustActivity.imgPath = path;
                startActivity(PicAdjustActivity.class);
                break;
            case 4:
                PicFilterActivity.imgPath = path;
                startActivity(PicFilterActivity.class);
                break;
            case 5:
                PicGraffitiActivity.imgPath = path;
                startActivity(PicGraffitiActivity.class);
                break;
            case 6:
                PicMosaicActivity.imgPath = path;
                startActivity(PicMosaicActivity.class);
                break;
            case 7:
                PicTextActivity.imgPath = path;
                startActivity(PicTextActivity.class);
                break;
            case 8:
                PicRotateActivity.imgPath = path;
                startActivity(PicRotateActivity.class);
                break;
            default:
                break;
        }
    }

    /** The device's pictures from the media store, newest first. */
    public static List<SelectMediaEntity> loadPictures(Context context) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Only the DATA column (the file path) is read; a null cursor gives an empty list, and
        // try-with-resources closes the cursor.
        try (Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                list.add(new SelectMediaEntity(c.getString(0)));
            }
        }
        return list;
    }
}
