package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A picture of an album grid; select is its mark while the grid is in selection mode.
 */
@Keep
public class MyPictureBean {
    private String path;

    private boolean select;

    public MyPictureBean(String path, boolean select) {
        this.path = path;
        this.select = select;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
