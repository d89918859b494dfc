package com.honeywell.hch.homeplatform.http.manager.model;

import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils;

/**
 * What the lists show of a device of one type: its picture (the app's own picture per device type).
 */
public class ControlFeature {
    private final String deviceType;

    public ControlFeature(String deviceType) {
        this.deviceType = deviceType;
    }

    public int getDeviceImageRes() {
        return DeviceImageUtils.INSTANCE.getDeviceIconRes(deviceType);
    }

    /**
     * The web page that controls a device of this type.
     */
    public String getControlPage() {
        return deviceType + "-control";
    }
}
