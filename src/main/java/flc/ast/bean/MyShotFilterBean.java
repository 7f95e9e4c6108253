/*
 * Mutable list item pairing an int image value with a CameraView Filter and a selection flag, all
 * set in the constructor and replaceable through setters; @Keep stops code shrinking from removing
 * or renaming the class.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import com.otaliastudios.cameraview.filter.Filter;

@Keep
public class MyShotFilterBean {
    private int img;

    private Filter filter;

    private boolean isSelect;

    public MyShotFilterBean(int img, Filter filter, boolean isSelect) {
        this.img = img;
        this.filter = filter;
        this.isSelect = isSelect;
    }

    public Filter getFilter() {
        return filter;
    }

    public int getImg() {
        return img;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
