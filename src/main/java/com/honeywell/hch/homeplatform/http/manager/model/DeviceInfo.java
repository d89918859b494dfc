package com.honeywell.hch.homeplatform.http.manager.model;

import java.util.List;

/**
 * A device as the cloud's device list describes it.
 */
public class DeviceInfo {
    private int deviceID;
    private String name;
    private String roomName;
    private String deviceType;
    private int locationId;
    private int productClass;
    private List<Integer> mFeature;
    private List<String> mFeatureName;
    private String sku;
    private String macId;
    private int permission;

    public int getDeviceID() {
        return deviceID;
    }

    public String getName() {
        return name;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getLocationId() {
        return locationId;
    }

    public int getProductClass() {
        return productClass;
    }

    /**
     * The feature codes of a sensor; getmFeatureName gives their names at the same positions.
     */
    public List<Integer> getmFeature() {
        return mFeature;
    }

    public List<String> getmFeatureName() {
        return mFeatureName;
    }

    public String getSku() {
        return sku;
    }

    public String getMacID() {
        return macId;
    }

    /**
     * What the user may do with the device (shared users below 200 may not switch scenarios).
     */
    public int getPermission() {
        return permission;
    }
}
