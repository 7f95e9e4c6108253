package banner;

import android.view.View;

import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.databinding.FragmentAlbumBinding;
import flc.ast.fragment.AlbumFragment;

/**
 * Album tab banner: the page shown (0 private, 1 public, 2 music) becomes the tab's selPosition,
 * and that page's content is shown below the banner.
 */
public final class BannerPageListener implements OnPageChangeListener {
    private final AlbumFragment fragment;

    public BannerPageListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        AlbumFragment.setSelPosition(fragment, position);
        switch (position) {
            case 0:
                // The private album stays behind its password: only its locked notice shows.
                FragmentAlbumBinding binding = fragment.mDataBinding;
                binding.rvAlbum.setVisibility(View.GONE);
                binding.llAlbumNull.setVisibility(View.VISIBLE);
                binding.llCreateNull.setVisibility(View.GONE);
                binding.llMusicNull.setVisibility(View.GONE);
                break;
            case 1:
                AlbumFragment.loadPublicData(fragment);
                break;
            case 2:
                AlbumFragment.loadMusicAlbumData(fragment);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
