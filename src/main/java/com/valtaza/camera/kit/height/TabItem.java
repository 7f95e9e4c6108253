package com.valtaza.camera.kit.height;

/**
 * One tab row of RowItemProvider rowType 0: its name and image resource.
 */
public final class TabItem {

    public final String name;
    public final int imgRes;

    public TabItem(String name, int imgRes) {
        this.name = name;
        this.imgRes = imgRes;
    }
}
