/*
 * Adapter over MyPictureBean items; adds a StkSingleSpanProvider given 126, then a
 * PictureItemProvider that holds this adapter and 1.
 */
package flc.ast.adapter;

import provider.PictureItemProvider;

import flc.ast.bean.MyPictureBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PictureAdapter extends StkProviderMultiAdapter<MyPictureBean> {
    /**
     * Public, mutable and false at start, so anything holding this adapter can change it, the
     * PictureItemProvider included.
     */
    public boolean selected = false;

    public PictureAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new PictureItemProvider(this, 1));
    }
}
