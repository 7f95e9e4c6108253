package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One entry of the camera screen's type list: its image and whether it is the chosen type.
 */
@Keep
public class MyCameraTypeBean {
    private int imgSel;

    private boolean selected;

    public MyCameraTypeBean(int imgSel, boolean selected) {
        this.imgSel = imgSel;
        this.selected = selected;
    }

    public int getImgSel() {
        return imgSel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
