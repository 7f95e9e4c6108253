package com.valtaza.camera.kit.height;

/**
 * One result row of RowItemProvider rowType 1: a name and its value as shown.
 */
public final class AltimeterRetItem {

    public final String name;
    public final String value;

    public AltimeterRetItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
