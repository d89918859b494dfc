package com.honeywell.hch.homeplatform.http.model.device;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A device's run status as the cloud reports it; a fault code other than 0 is a fault.
 */
public class DeviceRunStatus {
    private int faultCode;
    private boolean huffOn;
    private boolean online;
    private boolean powerOn;
    @SerializedName(value = "deviceID", alternate = "deviceId")
    private int deviceID;
    private JsonObject runStatus;

    public boolean isNormal() {
        return faultCode == 0;
    }

    public boolean isHuffOn() {
        return huffOn;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isPowerOn() {
        return powerOn;
    }

    /** As an entry of a home's run statuses: the device and its run status as the cloud sent it. */
    public int getDeviceID() {
        return deviceID;
    }

    public JsonObject getRunStatus() {
        return runStatus;
    }
}
