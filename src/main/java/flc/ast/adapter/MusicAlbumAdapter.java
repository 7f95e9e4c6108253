/*
 * Adapter whose items are plain strings; the constructor adds a StkSingleSpanProvider given 100
 * and then a RowItemProvider given 7.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.RowItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MusicAlbumAdapter extends StkProviderMultiAdapter<String> {

    public MusicAlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new RowItemProvider(7));
    }
}
