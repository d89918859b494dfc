package com.honeywell.hch.homeplatform.http.model;

/**
 * A device that a scenario of a home switches.
 */
public class ScenarioDeviceModel {
    private int deviceId;

    public int getDeviceId() {
        return deviceId;
    }
}
