package flc.ast.adapter;

import com.valtaza.camera.kit.height.RowItemProvider;
import com.valtaza.picselect.entity.SelectMediaEntity;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/** Grid of the device's pictures in the picker; a ticked picture shows the checked mark. */
public class SelPicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public SelPicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(110));
        addItemProvider(new RowItemProvider(12));
    }
}
