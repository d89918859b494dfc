package com.honeywell.hch.airtouch.ui.common.manager.model;

/**
 * One choice of a drop-down list: the text shown and the value it stands for.
 */
public class DropItem {
    private final String name;
    private final String value;

    public DropItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
