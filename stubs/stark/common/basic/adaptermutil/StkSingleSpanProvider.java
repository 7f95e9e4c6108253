/**
 * Stand-in for the stark library's single-span provider (not served by any registry): a row of the
 * given height in dp for view type 0, which the app's adapters never emit.
 */
package stark.common.basic.adaptermutil;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    private final int heightDp;

    public StkSingleSpanProvider(int heightDp) {
        this.heightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        params.height = (int) (heightDp * viewHolder.itemView.getResources().getDisplayMetrics().density);
        viewHolder.itemView.setLayoutParams(params);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
