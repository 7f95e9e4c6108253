package flc.ast.activity;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.task.TaskRunnable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.filter.Filters;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CameraTypeAdapter;
import flc.ast.adapter.ShotFilterAdapter;
import flc.ast.bean.MyCameraTypeBean;
import flc.ast.bean.MyShotFilterBean;
import flc.ast.databinding.ActivityCameraBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera screen: a live preview with a filter list; the shutter takes a snapshot of the preview
 * (TaskRunnable task 11) and the picture is saved as a JPEG in the device's Pictures folder.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {
    private ShotFilterAdapter filterAdapter;
    private CameraTypeAdapter typeAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mDataBinding.ivCameraBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.tvShutter.setOnClickListener(this);
        // The view opens the camera while the screen is resumed and closes it after.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                savePicture(result);
            }
        });

        mDataBinding.rvCameraType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new CameraTypeAdapter();
        mDataBinding.rvCameraType.setAdapter(typeAdapter);

        mDataBinding.rvShotFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new ShotFilterAdapter();
        mDataBinding.rvShotFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The screen takes plain pictures only, so the one type is the chosen one.
        List<MyCameraTypeBean> types = new ArrayList<>();
        types.add(new MyCameraTypeBean(R.drawable.filter_original, true));
        typeAdapter.setList(types);

        List<MyShotFilterBean> filters = new ArrayList<>();
        filters.add(new MyShotFilterBean(R.drawable.filter_original, Filters.NONE.newInstance(), true));
        filters.add(new MyShotFilterBean(R.drawable.filter2, Filters.BLACK_AND_WHITE.newInstance(), false));
        filters.add(new MyShotFilterBean(R.drawable.filter3, Filters.SEPIA.newInstance(), false));
        filters.add(new MyShotFilterBean(R.drawable.filter4, Filters.INVERT_COLORS.newInstance(), false));
        filters.add(new MyShotFilterBean(R.drawable.filter5, Filters.LOMOISH.newInstance(), false));
        filters.add(new MyShotFilterBean(R.drawable.filter6, Filters.VIGNETTE.newInstance(), false));
        filterAdapter.setList(filters);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvShutter) {
            mDataBinding.cameraView.post(new TaskRunnable(this, 11));
        }
    }

    /** A filter tap marks that filter alone and puts it on the preview. */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        for (MyShotFilterBean bean : filterAdapter.getData()) {
            bean.setSelect(false);
        }
        MyShotFilterBean item = filterAdapter.getItem(position);
        item.setSelect(true);
        filterAdapter.notifyDataSetChanged();
        mDataBinding.cameraView.setFilter(item.getFilter());
    }

    /** Writes the picture as a new JPEG into the Pictures folder, has it scanned and says so. */
    private void savePicture(PictureResult result) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "CAM_" + System.currentTimeMillis() + ".jpg");
        result.toFile(file, saved -> {
            MediaScannerConnection.scanFile(mContext, new String[]{saved.getPath()}, new String[]{"image/jpeg"}, null);
            ToastUtils.showShort(R.string.camera_picture_saved);
        });
    }
}
