package flc.ast.adapter;

import com.valtaza.camera.kit.height.RowItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import model.FilterItem2;

/**
 * Picture filters use FilterItem2 from edit; music filters use a different FilterItem type.
 */
public class PictureFilterAdapter extends StkProviderMultiAdapter<FilterItem2> {

    public PictureFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new RowItemProvider(9));
    }
}
