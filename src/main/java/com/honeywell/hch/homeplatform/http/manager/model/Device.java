package com.honeywell.hch.homeplatform.http.manager.model;

import com.honeywell.hch.homeplatform.http.model.device.DeviceRunStatus;

/**
 * A device of a home in the cache: what it is and how it runs.
 */
public class Device {
    private DeviceInfo deviceInfo;
    private DeviceRunStatus runStatus;

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public DeviceRunStatus getDeviceRunStatus() {
        return runStatus;
    }

    /**
     * True while the device runs in its strong-airflow (huff) mode.
     */
    public boolean isHuffOn() {
        return runStatus != null && runStatus.isHuffOn();
    }
}
