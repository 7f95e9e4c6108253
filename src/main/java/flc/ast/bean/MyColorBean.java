package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * One palette entry: a "#RRGGBB" colour string and whether it is the selected entry.
 */
@Keep
public class MyColorBean {
    private String color;

    private boolean isSelect;

    public MyColorBean(String color, boolean isSelect) {
        this.color = color;
        this.isSelect = isSelect;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
