package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/** Views of layout activity_music_album_all that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityMusicAlbumAllBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final StkLinearLayout d;
    @NonNull
    public final StkRecycleView e;

    public ActivityMusicAlbumAllBinding(DataBindingComponent component, View view,
            StkEvent1Container a,
            ImageView b,
            ImageView c,
            StkLinearLayout d,
            StkRecycleView e) {
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
