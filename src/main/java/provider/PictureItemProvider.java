/*
 * Binds one row of the album picture grid. Glide loads the bean's path into the picture view. The
 * check mark shows only while the owning adapter's selected flag is on, and the bean's own select
 * flag chooses the checked or unchecked icon. Toggling the adapter flag therefore needs the rows
 * rebound before they change.
 */
package provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.PictureAdapter;
import flc.ast.bean.MyPictureBean;

/**
 * Row of an album's picture grid: the picture, plus its selection mark while adapter.selected.
 */
public final class PictureItemProvider extends BaseItemProvider<MyPictureBean> {
    private final PictureAdapter adapter;
    /**
     * Returned as this provider's item type, so the adapter sends rows of that type here.
     */
    private final int viewType;

    public PictureItemProvider(PictureAdapter adapter, int viewType) {
        this.adapter = adapter;
        this.viewType = viewType;
    }

    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_picture;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyPictureBean item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) helper.getView(R.id.ivPicture));
        helper.getView(R.id.ivPictureSel).setVisibility(adapter.selected ? View.VISIBLE : View.GONE);
        helper.setImageResource(R.id.ivPictureSel, item.isSelect() ? R.drawable.ic_checked : R.drawable.ic_unchecked);
    }
}
