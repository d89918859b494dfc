package com.honeywell.hch.airtouch.ui.common.ui.gradview;

/**
 * One cell of the dashboard grids: a device (deviceId > 0) or a scenario (scenarioId > 0) of a
 * home, with its name and status (-1 none, 0 offline, 1 online).
 */
public class DeviceGridItem {
    private int deviceId;
    private int scenarioId;
    private int locationId;
    private String name;
    private int status = -1;

    public int getDeviceId() {
        return deviceId;
    }

    public int getScenarioId() {
        return scenarioId;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
