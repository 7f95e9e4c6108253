package flc.ast.adapter;

import com.valtaza.camera.kit.height.RowItemProvider;

import flc.ast.bean.MyColorBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Adapter for the colour palette; the selected entry is the bean's isSelect.
 */
public class ColorAdapter extends StkProviderMultiAdapter<MyColorBean> {

    public ColorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(44));
        addItemProvider(new RowItemProvider(4));
    }
}
