/*
 * Exposes the start screen's fragment container and four text views as final fields. All are found
 * by id in the root view when the binding is built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/** Binding of layout activity_home (the start screen), written as the generated one would be. */
public class ActivityHomeBinding extends PlainBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final TextView tvTabEdit;
    @NonNull
    public final TextView tvTabAlbum;
    @NonNull
    public final TextView tvHomeCamera;
    @NonNull
    public final TextView tvHomeCartoon;

    public ActivityHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        fragmentContainer = root.findViewById(R.id.fragmentContainer);
        tvTabEdit = root.findViewById(R.id.tvTabEdit);
        tvTabAlbum = root.findViewById(R.id.tvTabAlbum);
        tvHomeCamera = root.findViewById(R.id.tvHomeCamera);
        tvHomeCartoon = root.findViewById(R.id.tvHomeCartoon);
    }
}
