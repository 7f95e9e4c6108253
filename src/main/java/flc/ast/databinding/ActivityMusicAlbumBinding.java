/*
 * Holds the music album screen's views: a GL texture view, three image views, four linear layouts
 * and a list. A subclass passes them in; this class stores them and does nothing else.
 */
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
    public final GLTextureView glTextureView;
    @NonNull
    public final ImageView ivControl;
    @NonNull
    public final ImageView ivMusicAlbumBack;
    @NonNull
    public final ImageView ivMusicAlbumSave;
    @NonNull
    public final StkLinearLayout llFilter;
    @NonNull
    public final StkLinearLayout llMusic;
    @NonNull
    public final StkLinearLayout llControlPanel;
    @NonNull
    public final StkLinearLayout llFilterPanel;
    @NonNull
    public final StkRecycleView rvMusicFilter;

    /**
     * The three ImageViews and the four StkLinearLayouts form same-typed runs. The compiler cannot
     * catch a swap inside a run, so callers must keep exactly this order or buttons and panels
     * land in the wrong fields.
     */
    public ActivityMusicAlbumBinding(DataBindingComponent component, View view,
            GLTextureView glTextureView,
            ImageView ivControl,
            ImageView ivMusicAlbumBack,
            ImageView ivMusicAlbumSave,
            StkLinearLayout llFilter,
            StkLinearLayout llMusic,
            StkLinearLayout llControlPanel,
            StkLinearLayout llFilterPanel,
            StkRecycleView rvMusicFilter) {
        // The Object cast picks the matching ViewDataBinding constructor. With a count of 0, no
        // observable variable is tracked, so nothing here triggers a rebind.
        super((Object) component, view, 0);
        this.glTextureView = glTextureView;
        this.ivControl = ivControl;
        this.ivMusicAlbumBack = ivMusicAlbumBack;
        this.ivMusicAlbumSave = ivMusicAlbumSave;
        this.llFilter = llFilter;
        this.llMusic = llMusic;
        this.llControlPanel = llControlPanel;
        this.llFilterPanel = llFilterPanel;
        this.rvMusicFilter = rvMusicFilter;
    }
}
