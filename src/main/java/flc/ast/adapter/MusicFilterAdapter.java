package flc.ast.adapter;

import com.valtaza.camera.kit.height.RowItemProvider;
import com.valtaza.pmu.bean.FilterItem;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Uses FilterItem from com.valtaza.pmu.bean, not the PictureFilterItem type that the picture filter
 * adapter uses.
 */
public class MusicFilterAdapter extends StkProviderMultiAdapter<FilterItem> {

    public MusicFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(76));
        addItemProvider(new RowItemProvider(8));
    }
}
