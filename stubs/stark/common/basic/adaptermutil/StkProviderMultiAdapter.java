/**
 * Stand-in for the stark library's multi-provider adapter (not served by any registry): a small
 * working replacement written from the app's callers. Every item of the app's lists is a row of
 * view type 1, the type each of its row providers reports.
 */
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.ArrayList;
import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return 1;
    }

    /** The items shown, as a list of their own. */
    public List<T> getValidData() {
        return new ArrayList<>(getData());
    }
}
