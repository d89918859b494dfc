package com.honeywell.hch.homeplatform.scenario.control.response.model;

/**
 * The devices a scenario could not switch, as the cloud's scenario reply lists them.
 */
public class DeviceFailList {
    private int[] deviceId = new int[0];

    public int[] getDeviceId() {
        return deviceId;
    }
}
