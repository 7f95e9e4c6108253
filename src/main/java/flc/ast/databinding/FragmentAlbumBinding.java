/*
 * Holds the views of the album tab: a banner from the com.youth.banner library, add, music and
 * private icons, the album list with its title, an encrypt text, and three empty-state layouts.
 * The constructor stores the twelve views, in declaration order, into final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.youth.banner.Banner;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/** Views of layout fragment_album that the screen uses, in the order the generated Impl passes them. */
public abstract class FragmentAlbumBinding extends ViewDataBinding {
    @NonNull
    public final Banner homeTabBanner;
    /**
     * tvSecurity is an StkEvent1Container and ivInformation an StkEvent5Container, not a text or
     * image view, so only container methods are available on them.
     */
    @NonNull
    public final StkEvent1Container tvSecurity;
    @NonNull
    public final StkEvent5Container ivInformation;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivMusic;
    @NonNull
    public final ImageView ivPrivate;
    @NonNull
    public final StkLinearLayout llAlbumNull;
    @NonNull
    public final StkLinearLayout llCreateNull;
    @NonNull
    public final StkLinearLayout llMusicNull;
    @NonNull
    public final StkRecycleView rvAlbum;
    @NonNull
    public final TextView tvEncrypt;
    @NonNull
    public final TextView tvAlbumTitle;

    /**
     * Parameters follow the field order. The three StkLinearLayouts, or the two trailing
     * TextViews, can be swapped without a compile error, which would leave each of those fields
     * pointing at another view.
     */
    public FragmentAlbumBinding(DataBindingComponent component, View view,
            Banner homeTabBanner,
            StkEvent1Container tvSecurity,
            StkEvent5Container ivInformation,
            ImageView ivAdd,
            ImageView ivMusic,
            ImageView ivPrivate,
            StkLinearLayout llAlbumNull,
            StkLinearLayout llCreateNull,
            StkLinearLayout llMusicNull,
            StkRecycleView rvAlbum,
            TextView tvEncrypt,
            TextView tvAlbumTitle) {
        super((Object) component, view, 0);
        this.homeTabBanner = homeTabBanner;
        this.tvSecurity = tvSecurity;
        this.ivInformation = ivInformation;
        this.ivAdd = ivAdd;
        this.ivMusic = ivMusic;
        this.ivPrivate = ivPrivate;
        this.llAlbumNull = llAlbumNull;
        this.llCreateNull = llCreateNull;
        this.llMusicNull = llMusicNull;
        this.rvAlbum = rvAlbum;
        this.tvEncrypt = tvEncrypt;
        this.tvAlbumTitle = tvAlbumTitle;
    }
}
