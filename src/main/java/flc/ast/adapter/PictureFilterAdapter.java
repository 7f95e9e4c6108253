package flc.ast.adapter;

import com.valtaza.camera.kit.height.RowItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import model.PictureFilterItem;

/**
 * Picture filters use PictureFilterItem; music filters use a different FilterItem type.
 */
public class PictureFilterAdapter extends StkProviderMultiAdapter<PictureFilterItem> {

    public PictureFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new RowItemProvider(9));
    }
}
