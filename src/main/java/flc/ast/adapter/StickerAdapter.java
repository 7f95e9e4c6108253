package flc.ast.adapter;

import com.valtaza.camera.kit.height.RowItemProvider;

import flc.ast.bean.MyStickerBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Adapter for the sticker grid; RowItemProvider's default case binds a MyStickerBean.
 */
public class StickerAdapter extends StkProviderMultiAdapter<MyStickerBean> {

    public StickerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(64));
        addItemProvider(new RowItemProvider(14));
    }
}
