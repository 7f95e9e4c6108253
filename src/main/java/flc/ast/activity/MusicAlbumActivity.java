/*
 * Builds a slideshow movie from the image paths in the static listPath through MoviePresenter,
 * draws it into the bound GLTextureView, and lets the user pick a filter, choose music and save.
 * initView creates the presenter with the SCALE_TRANS movie type and hands it the paths, and
 * initData fills a horizontal filter list. Tapping a filter moves the single selected flag and
 * pushes that filter into the presenter's render. A music pick comes back under request code 1002
 * and is loaded with MusicLoadCallback through RxUtil while a loading dialog shows. onDestroy
 * detaches and tears down the presenter's view, render and player.
 */
package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.MovieSaveListener;
import callback.MusicLoadCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.PhotoMoviePlayer;
import com.valtaza.photomovie.render.GLTextureMovieRender;
import com.valtaza.photomovie.render.GLTextureView;
import com.valtaza.pmu.MoviePresenter;
import com.valtaza.pmu.MovieView;
import com.valtaza.pmu.bean.FilterItem;
import com.valtaza.pmu.bean.FilterType;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MusicFilterAdapter;
import flc.ast.databinding.ActivityMusicAlbumBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class MusicAlbumActivity extends BaseAc<ActivityMusicAlbumBinding> implements MovieView {
    /**
     * Static list that the launching screen fills before this activity starts; initView passes it
     * to the presenter.
     */
    public static List<String> listPath = new ArrayList<>();
    private MusicFilterAdapter filterAdapter;
    /**
     * Adapter position of the filter currently flagged as selected; 0 matches the NONE item
     * flagged in getFilterData.
     */
    private int filterPos = 0;
    private MoviePresenter mMoviePresenter;
    
    /**
     * Builds ten filter items, each pairing a preview drawable, a localized name and a FilterType,
     * and shows them in a horizontal RecyclerView with this activity as the item-click listener.
     */
    private void getFilterData() {
        List<FilterItem> filterItems = new ArrayList<>();
        // Name indices follow the string order, not the list order: index 1 holds the LUT4 name,
        // which goes to the item added last.
        String[] filterNames = {getString(R.string.music_filter_none), getString(R.string.music_filter_lut4), getString(R.string.music_filter_gray), getString(R.string.music_filter_snow),
            getString(R.string.music_filter_kuwahara), getString(R.string.music_filter_lut1), getString(R.string.music_filter_lut2), getString(R.string.music_filter_cameo), getString(R.string.music_filter_lut3), getString(R.string.music_filter_lut5)};

        FilterItem noneFilter = new FilterItem(R.drawable.music_filter1, filterNames[0], FilterType.NONE);
        FilterItem grayFilter = new FilterItem(R.drawable.music_filter3, filterNames[2], FilterType.GRAY);
        FilterItem snowFilter = new FilterItem(R.drawable.music_filter4, filterNames[3], FilterType.SNOW);
        FilterItem kuwaharaFilter = new FilterItem(R.drawable.music_filter5, filterNames[4], FilterType.KUWAHARA);
        FilterItem lut1Filter = new FilterItem(R.drawable.music_filter6, filterNames[5], FilterType.LUT1);
        FilterItem lut2Filter = new FilterItem(R.drawable.music_filter7, filterNames[6], FilterType.LUT2);
        FilterItem cameoFilter = new FilterItem(R.drawable.music_filter8, filterNames[7], FilterType.CAMEO);
        FilterItem lut3Filter = new FilterItem(R.drawable.music_filter9, filterNames[8], FilterType.LUT3);
        FilterItem lut5Filter = new FilterItem(R.drawable.music_filter10, filterNames[9], FilterType.LUT5);
        FilterItem lut4Filter = new FilterItem(R.drawable.music_filter2, filterNames[1], FilterType.LUT4);

        // Insertion order sets adapter positions: lut4Filter is added last, so position 0 is NONE
        // and the final position is LUT4.
        filterItems.add(noneFilter);
        filterItems.add(grayFilter);
        filterItems.add(snowFilter);
        filterItems.add(kuwaharaFilter);
        filterItems.add(lut1Filter);
        filterItems.add(lut2Filter);
        filterItems.add(cameoFilter);
        filterItems.add(lut3Filter);
        filterItems.add(lut5Filter);
        filterItems.add(lut4Filter);

        // Only the first item starts selected, which keeps the flags in step with filterPos = 0.
        filterItems.get(0).setSelected(true);

        mDataBinding.rvMusicFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new MusicFilterAdapter();
        filterAdapter.setList(filterItems);
        mDataBinding.rvMusicFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @NonNull
    @Override
    public GLTextureView getGLTextureView() {
        return mDataBinding.glTextureView;
    }

    @Override
    public void onPreparingPhoto(float progress) {

    }

    @Override
    public void onPreparedPhoto(int width, int height) {

    }

    @Override
    public void onPreparedError() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_music_album;
    }

    @Override
    public void initView() {
        mDataBinding.ivMusicAlbumBack.setOnClickListener(v -> backClicked(v));
        if (mMoviePresenter == null) {
            mMoviePresenter = new MoviePresenter(mContext, this);
            mMoviePresenter.setMovieType(PhotoMovieFactory.PhotoMovieType.SCALE_TRANS);
        }
        mMoviePresenter.setView(this);
        mMoviePresenter.setPhotoPaths(listPath);
        mDataBinding.ivMusicAlbumSave.setOnClickListener(this);
        mDataBinding.llFilter.setOnClickListener(this);
        mDataBinding.llMusic.setOnClickListener(this);
        mDataBinding.ivControl.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getFilterData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns its choice as the "musicPath" string extra, which is parsed into a
        // Uri for setMusic.
        if (resultCode == RESULT_OK && requestCode == 1002) {
            setMusic(Uri.parse(data.getStringExtra("musicPath")));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMoviePresenter != null) {
            if (mMoviePresenter.movieView != null) {
                mMoviePresenter.movieView = null;
            }
            GLTextureMovieRender movieRender = mMoviePresenter.movieRender;
            if (movieRender != null) {
                movieRender.release();
                mMoviePresenter.movieRender = null;
            }
            PhotoMoviePlayer moviePlayer = mMoviePresenter.moviePlayer;
            if (moviePlayer != null) {
                moviePlayer.destroy();
                mMoviePresenter.moviePlayer = null;
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llMusic:
                // The result comes back in onActivityResult under the same code, 1002.
                startActivityForResult(new Intent(this, SelMusicActivity.class), 1002);
                break;
            case R.id.ivControl:
                // Toggles between h and g; the R.id.llFilter case reverses this.
                mDataBinding.llFilterPanel.setVisibility(View.GONE);
                mDataBinding.llControlPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.ivMusicAlbumSave:
                save();
                break;
            case R.id.llFilter:
                mDataBinding.llFilterPanel.setVisibility(View.VISIBLE);
                mDataBinding.llControlPanel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A null Uri returns before any dialog is shown. Otherwise the loading dialog appears and
     * MusicLoadCallback is run through RxUtil.
     */
    public void setMusic(Uri audioPath) {
        if (audioPath == null) {
            return;
        }
        showDialog(getString(R.string.loading));
        RxUtil.create(new MusicLoadCallback(this, audioPath));
    }

    /**
     * Gives code outside this class access to the private presenter.
     */
    public static MoviePresenter getMoviePresenter(MusicAlbumActivity activity) {
        return activity.mMoviePresenter;
    }

    private void backClicked(View v) {
        onBackPressed();
    }

    /**
     * Writing the movie is left to the presenter, which gets a MovieSaveListener bound to this
     * activity.
     */
    private void save() {
        mMoviePresenter.saveVideo(new MovieSaveListener(this));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        filterAdapter.getItem(filterPos).setSelected(false);
        filterPos = position;
        filterAdapter.getItem(filterPos).setSelected(true);
        filterAdapter.notifyDataSetChanged();
        FilterItem filterItem = filterAdapter.getItem(position);
        // When the render has been nulled, the selection still changes on screen but no filter is
        // applied.
        if (filterItem != null && mMoviePresenter.movieRender != null) {
            mMoviePresenter.movieRender.setMovieFilter(filterItem.initFilter());
        }
    }
}
