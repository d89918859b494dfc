package com.honeywell.hch.homeplatform.http.manager.model;

import com.honeywell.hch.homeplatform.http.model.device.DeviceRunStatus;
import com.honeywell.hch.mobilesubphone.R;
import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils;

import appinit.AppHolder;

/**
 * What the lists show of a device of one type: its picture (the app's own picture per device type)
 * and, with its run status, its state.
 */
public class ControlFeature {
    private final String deviceType;
    private DeviceRunStatus runStatus;

    public ControlFeature(String deviceType) {
        this.deviceType = deviceType;
    }

    public ControlFeature(String deviceType, DeviceRunStatus runStatus) {
        this.deviceType = deviceType;
        this.runStatus = runStatus;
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

    /**
     * The state icon: huff, on or off while online; -1 (none) when offline or not known.
     */
    public int getStatusIconRes() {
        if (runStatus == null || !runStatus.isOnline()) {
            return -1;
        }
        if (runStatus.isHuffOn()) {
            return R.drawable.device_status_huff_icon;
        }
        return runStatus.isPowerOn() ? R.drawable.device_status_on_icon : R.drawable.device_status_off_icon;
    }

    /**
     * "Online" or "Offline"; empty while the run status is not known.
     */
    public String getStatusText() {
        if (runStatus == null) {
            return "";
        }
        return AppHolder.application.getString(runStatus.isOnline() ? R.string.devices_lbl_deviceonline : R.string.devices_lbl_deviceoffline);
    }
}
