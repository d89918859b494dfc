package com.honeywell.hch.homeplatform.common.model.device;

import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils;

/**
 * A kind of device as the app shows it (the Kotlin app's type names: "POU", "BCF", "leakNetGate"…).
 */
public class DeviceType {
    private final String name;

    public DeviceType(String name) {
        this.name = name;
    }

    public int getIconResId() {
        return DeviceImageUtils.INSTANCE.getDeviceIconRes(name);
    }
}
