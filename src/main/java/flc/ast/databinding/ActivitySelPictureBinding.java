/*
 * Binds four views of the picture picker layout by looking each one up under the root view, so no
 * subclass has to supply them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

/** Binding of layout activity_sel_picture (the music album's picture picker), written as the generated one would be. */
public class ActivitySelPictureBinding extends PlainBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final RecyclerView rvPicture;
    @NonNull
    public final RecyclerView rvSelShow;

    /**
     * root must be the inflated activity_sel_picture view: the super call tags root with this
     * binding, and each field is then found by its id below root.
     */
    public ActivitySelPictureBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivBack = root.findViewById(R.id.ivSelPictureBack);
        tvNext = root.findViewById(R.id.tvSelPictureNext);
        rvPicture = root.findViewById(R.id.rvSelPictureList);
        rvSelShow = root.findViewById(R.id.rvSelPictureShow);
    }
}
