/** Stand-in for the photo movie library's filter list entry (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.pmu.bean;

import com.valtaza.photomovie.filter.MovieFilter;

/** One entry of the filter list: preview image, name, filter kind and the selection mark. */
public class FilterItem {
    public int imgRes;
    public String name;
    private final FilterType type;
    private boolean selected;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    /** A new movie filter of this entry's kind. */
    public MovieFilter initFilter() {
        return new MovieFilter(type);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
