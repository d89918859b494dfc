package com.honeywell.hch.homeplatform.websocket.message.response;

import com.google.gson.annotations.SerializedName;

/**
 * The cloud's answer to enrolling a device ("/v2/device/enroll"): the new device's id.
 */
public class EnrollResultData {
    @SerializedName("deviceId")
    private int mDeviceId;

    public int getmDeviceId() {
        return mDeviceId;
    }
}
