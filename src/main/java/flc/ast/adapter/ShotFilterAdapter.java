/*
 * Adapter over MyShotFilterBean items, whose constructor adds a StkSingleSpanProvider given 80 and
 * then a RowItemProvider given 13.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.RowItemProvider;

import flc.ast.bean.MyShotFilterBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ShotFilterAdapter extends StkProviderMultiAdapter<MyShotFilterBean> {

    public ShotFilterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(80));
        addItemProvider(new RowItemProvider(13));
    }
}
