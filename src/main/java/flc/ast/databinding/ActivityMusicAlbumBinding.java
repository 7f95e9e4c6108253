package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valtaza.photomovie.render.GLTextureView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/** Views of layout activity_music_album that the screen uses, in the order the generated Impl passes them. */
public abstract class ActivityMusicAlbumBinding extends ViewDataBinding {
    @NonNull
    public final GLTextureView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final ImageView d;
    @NonNull
    public final StkLinearLayout e;
    @NonNull
    public final StkLinearLayout f;
    @NonNull
    public final StkLinearLayout g;
    @NonNull
    public final StkLinearLayout h;
    @NonNull
    public final StkRecycleView i;

    public ActivityMusicAlbumBinding(DataBindingComponent component, View view,
            GLTextureView a,
            ImageView b,
            ImageView c,
            ImageView d,
            StkLinearLayout e,
            StkLinearLayout f,
            StkLinearLayout g,
            StkLinearLayout h,
            StkRecycleView i) {
        super((Object) component, view, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
