package com.honeywell.hch.homeplatform.http.manager.model;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.honeywell.hch.homeplatform.http.model.device.DeviceRunStatus;
import com.honeywell.hch.mobilesubphone.data.constant.DeviceType;

import org.json.JSONException;
import org.json.JSONObject;

import appinit.AppHolder;

/**
 * A device of a home in the cache: what it is and how it runs.
 */
public class Device {
    private DeviceInfo deviceInfo;
    private DeviceRunStatus runStatus;
    private ArmFeature armFeature;
    private DeviceStatusFeature deviceStatusFeature;
    private JsonObject runStatusJson;

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public DeviceRunStatus getDeviceRunStatus() {
        return runStatus;
    }

    /**
     * True while the device runs in its strong-airflow (huff) mode.
     */
    public int getDeviceId() {
        return deviceInfo == null ? 0 : deviceInfo.getDeviceID();
    }

    public String getDeviceType() {
        return deviceInfo == null ? null : deviceInfo.getDeviceType();
    }

    /**
     * The name of the device's type as the app shows it (the Kotlin app's own names).
     */
    public String getGetDeviceTypeNameStr() {
        String type = deviceInfo == null ? null : deviceInfo.getDeviceType();
        return DeviceType.Companion.getDeviceTypeName(type == null ? "" : type, AppHolder.application.getResources());
    }

    public boolean isOnline() {
        return runStatus != null && runStatus.isOnline();
    }

    public boolean isPowerOn() {
        return runStatus != null && runStatus.isPowerOn();
    }

    public ControlFeature getControlFeature() {
        return deviceInfo == null ? null : new ControlFeature(deviceInfo.getDeviceType(), runStatus);
    }

    public boolean isHuffOn() {
        return runStatus != null && runStatus.isHuffOn();
    }

    public ArmFeature getArmFeature() {
        return armFeature;
    }

    public DeviceStatusFeature getiDeviceStatusFeature() {
        return deviceStatusFeature;
    }

    /**
     * The device as JSON (what the web pages are handed).
     */
    public JSONObject toJsonObject() throws JSONException {
        return new JSONObject(new Gson().toJson(this));
    }

    /** The gateway the device hangs on, 0 for none. */
    public int getParentDeviceId() {
        return deviceInfo == null ? 0 : deviceInfo.getParentDeviceId();
    }

    /** The run status as the cloud sends it (JSON), read into the status this device keeps. */
    public void setRunstatus(JsonObject runStatus) {
        this.runStatus = new Gson().fromJson(runStatus, DeviceRunStatus.class);
        this.runStatusJson = runStatus;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /** The run status as the cloud last sent it (null before any). */
    public JsonObject getRunStatusJson() {
        return runStatusJson;
    }
}
