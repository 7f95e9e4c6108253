package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

/** Binding of layout activity_home (the start screen), written as the generated one would be. */
public class ActivityHomeBinding extends ViewDataBinding {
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
        super((Object) component, root, 0);
        fragmentContainer = root.findViewById(R.id.fragmentContainer);
        tvTabEdit = root.findViewById(R.id.tvTabEdit);
        tvTabAlbum = root.findViewById(R.id.tvTabAlbum);
        tvHomeCamera = root.findViewById(R.id.tvHomeCamera);
        tvHomeCartoon = root.findViewById(R.id.tvHomeCartoon);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
