/** Stand-in for the picture picker library's media entity (not served by any registry): a small working replacement written from the app's callers. */
package com.valtaza.picselect.entity;

/** One picture of the device: its file path and whether it is ticked in the picker grid. */
public class SelectMediaEntity {
    private final String path;
    private boolean checked;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
