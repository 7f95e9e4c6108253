/*
 * Adapter over AudioBean items; unlike the sibling adapters it registers a StkEmptyProvider given
 * 321 before a RowItemProvider given 10.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.RowItemProvider;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

public class SelMusicAdapter extends StkProviderMultiAdapter<AudioBean> {

    public SelMusicAdapter() {
        addItemProvider(new StkEmptyProvider<>(321));
        addItemProvider(new RowItemProvider(10));
    }
}
