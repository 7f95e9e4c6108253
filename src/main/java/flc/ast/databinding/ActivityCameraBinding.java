/*
 * Holds the camera screen's back button, camera preview, two lists and shutter label. Each is
 * looked up once by id in the root view given to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

/** Binding of layout activity_camera (the camera screen), written as the generated one would be. */
public class ActivityCameraBinding extends PlainBinding {
    @NonNull
    public final ImageView ivCameraBack;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final RecyclerView rvCameraType;
    @NonNull
    public final RecyclerView rvShotFilter;
    @NonNull
    public final TextView tvShutter;

    public ActivityCameraBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivCameraBack = root.findViewById(R.id.ivCameraBack);
        cameraView = root.findViewById(R.id.cameraView);
        rvCameraType = root.findViewById(R.id.rvCameraType);
        rvShotFilter = root.findViewById(R.id.rvShotFilter);
        tvShutter = root.findViewById(R.id.tvShutter);
    }
}
