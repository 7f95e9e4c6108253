package flc.ast.adapter;

import com.valtaza.camera.kit.height.RowItemProvider;

import flc.ast.bean.MyAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * Grid of public albums; an album with an empty id is drawn as the "add album" cell.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<MyAlbumBean> {

    public AlbumAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new RowItemProvider(2));
    }
}
