package com.honeywell.hch.homeplatform.http.manager.model;

/**
 * The status a sensor reports (0 offline).
 */
public class DeviceStatusFeature {
    private int status;

    public int getStatus() {
        return status;
    }
}
