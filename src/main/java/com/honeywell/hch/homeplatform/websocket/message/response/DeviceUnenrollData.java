package com.honeywell.hch.homeplatform.websocket.message.response;

import com.google.gson.annotations.SerializedName;

/**
 * The /v1/device/unenroll message: the device taken out of its home.
 */
public class DeviceUnenrollData {
    @SerializedName("deviceId")
    private int mDeviceId;

    public int getmDeviceId() {
        return mDeviceId;
    }
}
