package callback;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.pmu.MoviePresenter;

import flc.ast.R;
import flc.ast.activity.MusicAlbumActivity;

/** Told when the music album is saved: says so and closes the movie screen. */
public class MovieSaveListener implements MoviePresenter.OnSaveListener {
    private final MusicAlbumActivity activity;

    public MovieSaveListener(MusicAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaved(String path) {
        ToastUtils.showShort(R.string.music_album_saved);
        activity.finish();
    }
}
