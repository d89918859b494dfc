package com.honeywell.hch.homeplatform.http.model.device;

/**
 * A device's run status as the cloud reports it; a fault code other than 0 is a fault.
 */
public class DeviceRunStatus {
    private int faultCode;
    private boolean huffOn;
    private boolean online;
    private boolean powerOn;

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
}
