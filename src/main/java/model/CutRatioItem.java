package model;

/**
 * One crop ratio of the cut list: its label, width / height ratio (-1 = free), icon and whether it
 * is the selected one. Also the list's row item.
 */
public class CutRatioItem {
    public String name;
    public float ratio;
    public int imgRes;
    public boolean selected;

    public CutRatioItem(String name, float ratio, int imgRes, boolean selected) {
        this.name = name;
        this.ratio = ratio;
        this.imgRes = imgRes;
        this.selected = selected;
    }
}
