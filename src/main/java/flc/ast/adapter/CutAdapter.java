/*
 * Adapter over CutRatioItem entries whose constructor adds a StkSingleSpanProvider given 90, then
 * a RowItemProvider given 5, in that order.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.RowItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import model.CutRatioItem;

public class CutAdapter extends StkProviderMultiAdapter<CutRatioItem> {

    public CutAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new RowItemProvider(5));
    }
}
