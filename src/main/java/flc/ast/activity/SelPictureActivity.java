/*
 * Keeps two lists in step, keyed by picture path. The three-column grid holds every device picture
 * with a checked flag, and the horizontal strip holds the chosen ones in the order they were
 * tapped. Taps from either list go to onItemClickCallback, which flips the grid flag and adds or
 * removes the strip entry to match. The next button reads the strip, not the grid, so the order of
 * paths handed on is the tap order.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelPicAdapter;
import flc.ast.adapter.SelPicShowAdapter;
import flc.ast.bean.SelPicShowBean;
import flc.ast.databinding.ActivitySelPictureBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the pictures of a music album: taps tick pictures of the device's grid and add them to the
 * chosen strip; "next" hands their paths to MusicAlbumActivity and starts it.
 */
public class SelPictureActivity extends BaseAc<ActivitySelPictureBinding> {
    /**
     * Grid entries carry the checked flag, and onItemClickCallback always searches this side by
     * path, whichever list was tapped.
     */
    private SelPicAdapter picAdapter;
    /**
     * Strip entries, appended to the end on each tick, so their order is the order of the paths
     * passed on.
     */
    private SelPicShowAdapter showAdapter;

    @Override
    public int onCreate() {
        // Only supplies this screen's layout id; views are wired in initView and filled in
        // initData.
        return R.layout.activity_sel_picture;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvNext.setOnClickListener(this);

        mDataBinding.rvPicture.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new SelPicAdapter();
        mDataBinding.rvPicture.setAdapter(picAdapter);
        // Both adapters report to onItemClickCallback, which tells them apart by comparing the
        // adapter reference.
        picAdapter.setOnItemClickListener(this);

        mDataBinding.rvSelShow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        showAdapter = new SelPicShowAdapter();
        mDataBinding.rvSelShow.setAdapter(showAdapter);
        // A tap on a chosen picture takes it out again.
        showAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The strip starts empty here, so the two lists agree only while no loaded picture already
        // comes checked.
        picAdapter.setList(SelPicActivity.loadPictures(this));
    }

    @Override
    public void onClickCallback(View v) {
        // Acts only for a view whose id is R.id.tvSelPictureNext.
        if (v.getId() == R.id.tvSelPictureNext) {
            List<String> paths = new ArrayList<>();
            for (SelPicShowBean bean : showAdapter.getData()) {
                paths.add(bean.getPath());
            }
            // With nothing chosen the user stays on this screen and sees a toast.
            if (paths.isEmpty()) {
                ToastUtils.showShort(getString(R.string.select_tip));
                return;
            }
            // The paths travel through a static field rather than the Intent, so they are assigned
            // before the start call.
            MusicAlbumActivity.listPath = paths;
            startActivity(MusicAlbumActivity.class);
            // Finishing takes this picker off the back stack once the album screen is started.
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        String path;
        if (adapter == showAdapter) {
            path = showAdapter.getItem(position).getPath();
        } else {
            path = picAdapter.getItem(position).getPath();
        }
        // Grid tick and strip entry change together, so both lists stay in step.
        for (int i = 0; i < picAdapter.getData().size(); i++) {
            SelectMediaEntity item = picAdapter.getItem(i);
            // Only the first grid item with a matching path is toggled. A path with no grid item
            // changes nothing. Example: tapping unticked picture A ticks it and appends A to the
            // strip; tapping A in the strip finds the same grid item, unticks it and removes A.
            if (item.getPath().equals(path)) {
                item.setChecked(!item.isChecked());
                picAdapter.notifyItemChanged(i);
                if (item.isChecked()) {
                    showAdapter.addData(new SelPicShowBean(path));
                } else {
                    removeShown(path);
                }
                return;
            }
        }
    }

    /**
     * Removes the first strip entry with this path; with no match the strip is left unchanged.
     */
    private void removeShown(String path) {
        List<SelPicShowBean> shown = showAdapter.getData();
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getPath().equals(path)) {
                showAdapter.removeAt(i);
                return;
            }
        }
    }
}
