/*
 * Holds the Edit and Album fragments in one container and switches between them by hiding one and
 * showing the other, so each keeps its state while hidden. The camera button starts the camera
 * screen, and the cartoon button starts the picture picker set up for the animation tool.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.EditFragment;

/** The start screen: the Edit and Album tabs, and the ways to the camera and the cartoon tool. */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Both fragments are made with the activity and added once in initView; showTab only toggles
     * which one is visible.
     */
    private final Fragment editFragment = new EditFragment();
    private final Fragment albumFragment = new AlbumFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvTabEdit.setOnClickListener(this);
        mDataBinding.tvTabAlbum.setOnClickListener(this);
        mDataBinding.tvHomeCamera.setOnClickListener(this);
        mDataBinding.tvHomeCartoon.setOnClickListener(this);
        // commitNow adds both fragments at once, with the album one hidden, before showTab runs
        // its own transaction on them.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, editFragment)
                .add(R.id.fragmentContainer, albumFragment)
                .hide(albumFragment)
                .commitNow();
        showTab(editFragment);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvTabEdit) {
            showTab(editFragment);
        } else if (id == R.id.tvTabAlbum) {
            showTab(albumFragment);
        } else if (id == R.id.tvHomeCamera) {
            startActivity(CameraActivity.class);
        } else if (id == R.id.tvHomeCartoon) {
            // The cartoon tool is picker type 1, which no edit button opens.
            SelPicActivity.type = 1;
            // A single pick means one tap opens the tool instead of ticking pictures. The static
            // fields must be set before the picker starts, because it reads them in initView and
            // on taps.
            SelPicActivity.isMore = false;
            startActivity(SelPicActivity.class);
        }
    }

    private void showTab(Fragment tab) {
        // Any tab other than editFragment counts as the album tab.
        Fragment other = tab == editFragment ? albumFragment : editFragment;
        getSupportFragmentManager().beginTransaction().hide(other).show(tab).commitNow();
        // The chosen tab's label turns #3F6FD8 and the other one #8A8F98.
        mDataBinding.tvTabEdit.setTextColor(tab == editFragment ? Color.parseColor("#3F6FD8") : Color.parseColor("#8A8F98"));
        mDataBinding.tvTabAlbum.setTextColor(tab == albumFragment ? Color.parseColor("#3F6FD8") : Color.parseColor("#8A8F98"));
    }
}
