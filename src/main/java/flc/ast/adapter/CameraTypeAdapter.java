/*
 * Adapter over MyCameraTypeBean items; its constructor registers two item providers in order, a
 * StkSingleSpanProvider built with 90 and a RowItemProvider built with 3.
 */
package flc.ast.adapter;

import com.valtaza.camera.kit.height.RowItemProvider;

import flc.ast.bean.MyCameraTypeBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CameraTypeAdapter extends StkProviderMultiAdapter<MyCameraTypeBean> {

    public CameraTypeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(90));
        addItemProvider(new RowItemProvider(3));
    }
}
