package com.honeywell.hch.homeplatform.http.model.device;

import java.util.ArrayList;
import java.util.List;

/**
 * The run statuses of one home's devices as the cloud reports them.
 */
public class LocationDevicesInfo {
    private int locationId;
    private List<DeviceRunStatus> deviceRunStatusList = new ArrayList<>();

    public int getLocationId() {
        return locationId;
    }

    public List<DeviceRunStatus> getDeviceRunStatusList() {
        return deviceRunStatusList;
    }
}
