package com.honeywell.hch.homeplatform.http.manager.model;

import com.honeywell.hch.homeplatform.http.scenario.Scene;
import com.honeywell.hch.homeplatform.scenario.control.response.model.DeviceFailList;

import java.util.ArrayList;
import java.util.List;

/**
 * A home (location) in the cache: its devices, its scenarios, the scenario being switched and the
 * devices the last switch failed on.
 */
public class LocationData {
    private int locationId;
    private final List<Device> devices = new ArrayList<>();
    private final List<Scene> scenarios = new ArrayList<>();
    private int controllingScenarioId;
    private DeviceFailList deviceFailList;

    public int getLocationId() {
        return locationId;
    }

    public List<Device> getDevices() {
        return devices;
    }

    /**
     * The device of this home with that id, or null.
     */
    public Device getDeviceById(int deviceId) {
        for (Device device : devices) {
            if (device.getDeviceInfo() != null && device.getDeviceInfo().getDeviceID() == deviceId) {
                return device;
            }
        }
        return null;
    }

    /**
     * The scenario of this home with that id, or null.
     */
    public Scene getScenarioById(int scenarioId) {
        for (Scene scene : scenarios) {
            if (scene.getScenario() == scenarioId) {
                return scene;
            }
        }
        return null;
    }

    public int getControllingScenarioId() {
        return controllingScenarioId;
    }

    public void setControllingScenarioId(int scenarioId) {
        controllingScenarioId = scenarioId;
    }

    public DeviceFailList getDeviceFailList() {
        return deviceFailList;
    }
}
