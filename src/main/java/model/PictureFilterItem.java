package model;

/**
 * One picture filter of the filter list: its preview drawable and whether it is the selected one.
 * Also the list's row item.
 */
public class PictureFilterItem {
    public int imgRes;
    public boolean selected;

    public PictureFilterItem(int imgRes, boolean selected) {
        this.imgRes = imgRes;
        this.selected = selected;
    }
}
