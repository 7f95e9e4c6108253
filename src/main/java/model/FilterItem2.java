package model;

/**
 * One picture filter of the filter list: its preview drawable and whether it is the selected one.
 * Also the list's row item (once named edit.FilterItem2 and SelectableImageItem).
 */
public class FilterItem2 {
    public int imgRes;
    public boolean selected;

    public FilterItem2(int imgRes, boolean selected) {
        this.imgRes = imgRes;
        this.selected = selected;
    }
}
