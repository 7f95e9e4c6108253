package flc.ast.adapter;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner of the Album tab: one drawable per page (private, public, music).
 */
public class MyBannerAdapter extends BannerImageAdapter<Integer> {

    public MyBannerAdapter(List<Integer> images) {
        super(images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
        holder.imageView.setImageResource(data);
    }
}
