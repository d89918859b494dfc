package com.honeywell.hch.homeplatform.http.manager.model;

/**
 * A device as the cloud's device list describes it.
 */
public class DeviceInfo {
    private int deviceID;
    private String name;
    private String roomName;

    public int getDeviceID() {
        return deviceID;
    }

    public String getName() {
        return name;
    }

    public String getRoomName() {
        return roomName;
    }
}
