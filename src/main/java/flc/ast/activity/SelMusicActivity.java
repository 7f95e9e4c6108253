/*
 * Lets the user pick one audio track from a scanned list and returns its uri to the caller.
 * Start-up requests the audio permission, and scanning is handed to MusicScanTask through RxUtil.
 * The static helpers give outside classes that hold this activity access to its private adapter
 * and scan. A tap moves the single selection and records the uri, and confirm returns it under
 * "musicPath".
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelMusicAdapter;
import flc.ast.databinding.ActivitySelMusicBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import callback.MusicScanTask;
import callback.PermissionCallback;

public class SelMusicActivity extends BaseAc<ActivitySelMusicBinding> {

    private SelMusicAdapter musicAdapter;
    /**
     * Stays empty until an item is tapped, and confirm refuses to return while it is empty.
     */
    private String selPath = "";
    /**
     * Starts at 0, so the first tap clears item 0's flag whether or not it was set.
     */
    private int oldPosition;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_music;
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvSure.setOnClickListener(this);

        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        musicAdapter = new SelMusicAdapter();
        mDataBinding.rvMusic.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSureSet) {
            if (selPath.isEmpty()) {
                ToastUtils.showShort(getString(R.string.select_tip));
            } else {
                Intent intent = new Intent();
                intent.putExtra("musicPath", selPath);
                // -1 is the value of RESULT_OK.
                setResult(-1, intent);
                finish();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared before the new one is set, so tapping the same item again leaves
        // it selected.
        musicAdapter.getItem(oldPosition).setSelected(false);
        musicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        musicAdapter.getItem(position).setSelected(true);
        musicAdapter.notifyItemChanged(position);
        selPath = musicAdapter.getItem(position).getUri();
    }

    public static SelMusicAdapter getMusicAdapter(SelMusicActivity activity) {
        return activity.musicAdapter;
    }

    public static void loadMusic(SelMusicActivity activity) {
        activity.getData();
    }

    private void getPermission() {
        // Requests the audio permission with a description string, and PermissionCallback receives
        // the outcome.
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
            .reqPermissionDesc(getString(R.string.sys_no_media_permission))
            .callback(new PermissionCallback(this))
            .request();
    }

    private void getData() {
        RxUtil.create(new MusicScanTask(this));
    }
}
