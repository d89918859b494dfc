package com.honeywell.hch.homeplatform.http.manager.model;

import com.honeywell.hch.homeplatform.http.manager.DeviceManager;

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
    private int parentDeviceId;
    private boolean favorite;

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

    /**
     * True when the device's home is the user's own (not shared with the user).
     */
    public boolean isOwner() {
        LocationData home = DeviceManager.getInstance().getLocationById(locationId);
        return home != null && home.isOwner();
    }

    /**
     * The gateway the device hangs on (a leak sensor's or valve's), 0 for none.
     */
    public int getParentDeviceId() {
        return parentDeviceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** One of the devices the user uses most in its home. */
    public boolean isFavorite() {
        return favorite;
    }
}
