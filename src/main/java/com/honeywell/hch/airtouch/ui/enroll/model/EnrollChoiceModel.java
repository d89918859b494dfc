package com.honeywell.hch.airtouch.ui.enroll.model;

/**
 * One choice of the enrolment choice screens: an enrolment category (its string name), or a
 * model of a category with its device type (product model) and SKU; with the icon's name.
 */
public class EnrollChoiceModel {
    private final String iconName;
    private final String name;
    private final String deviceType;
    private final String sku;

    public EnrollChoiceModel(String iconName, String name, String deviceType, String sku) {
        this.iconName = iconName;
        this.name = name;
        this.deviceType = deviceType;
        this.sku = sku;
    }

    public String getIconName() {
        return iconName;
    }

    public String getName() {
        return name;
    }

    /**
     * A category choice's name is its category.
     */
    public String getCategory() {
        return name;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getSku() {
        return sku;
    }
}
