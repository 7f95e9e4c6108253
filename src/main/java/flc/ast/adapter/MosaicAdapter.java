/*
 * Adapter over MosaicItem entries whose constructor adds a StkSingleSpanProvider given 55, then a
 * RowItemProvider given 6, in that order.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.RowItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import model.MosaicItem;

public class MosaicAdapter extends StkProviderMultiAdapter<MosaicItem> {

    public MosaicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(55));
        addItemProvider(new RowItemProvider(6));
    }
}
