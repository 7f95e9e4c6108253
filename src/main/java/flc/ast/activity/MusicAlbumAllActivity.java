/*
 * Lists the files saved in the app's internal myMusicAlbum folder in a two-column grid, with an
 * empty path first that acts as a create entry. An empty folder shows the empty-state layout
 * instead. The create button and the empty-path item both open SelPictureActivity, and taps on
 * real files do nothing here.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PlainFileFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MusicAlbumAdapter;
import flc.ast.databinding.ActivityMusicAlbumAllBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

public class MusicAlbumAllActivity extends BaseAc<ActivityMusicAlbumAllBinding> {

    private MusicAlbumAdapter musicAlbumAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_music_album_all;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> backClicked(v));
        mDataBinding.ivGoCreate.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        musicAlbumAdapter = new MusicAlbumAdapter();
        mDataBinding.rvList.setAdapter(musicAlbumAdapter);
        musicAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public boolean isStatusBarTextDark() {
        return false;
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivGoCreate) {
            startActivity(SelPictureActivity.class);
        }
    }

    /**
     * Lists plain files only, without recursion. For example, two files give three entries: ""
     * followed by both paths. With no files the list stays empty and the else branch shows
     * llMusicNull.
     */
    private void getData() {
        List<String> list = new ArrayList<>();
        List<File> files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myMusicAlbum"), new PlainFileFilter(), false);
        if (files.size() > 0) {
            // an empty first entry stands for the "create" item
            list.add("");
            for (File file : files) {
                list.add(file.getPath());
            }
        }
        if (list.size() > 0) {
            musicAlbumAdapter.setList(list);
            mDataBinding.rvList.setAdapter(musicAlbumAdapter);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDataBinding.llMusicNull.setVisibility(View.GONE);
        } else {
            mDataBinding.rvList.setVisibility(View.GONE);
            mDataBinding.llMusicNull.setVisibility(View.VISIBLE);
        }
    }

    private void backClicked(View v) {
        onBackPressed();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String videoPath = musicAlbumAdapter.getItem(position);
        // Only the "" entry added in getData is empty, because file paths from the listing always
        // have text.
        if (TextUtils.isEmpty(videoPath)) {
            startActivity(SelPictureActivity.class);
        }
    }
}
