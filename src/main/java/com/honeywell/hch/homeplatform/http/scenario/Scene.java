package com.honeywell.hch.homeplatform.http.scenario;

import com.google.gson.Gson;
import com.honeywell.hch.homeplatform.http.model.ScenarioDeviceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A scenario of a home (home, away, sleep...): its id, name, icon, place in the list (-1 for
 * none), and whether it arms security (zone) devices, which takes the safety password.
 */
public class Scene {
    private int scenario;
    private String name;
    private int iconIndex;
    private int order = -1;
    private boolean hasZoneDevice;
    private List<ScenarioDeviceModel> deviceList = new ArrayList<>();

    public int getScenario() {
        return scenario;
    }

    public String getName() {
        return name;
    }

    public int getIconIndex() {
        return iconIndex;
    }

    public int getOrder() {
        return order;
    }

    public boolean isHasZoneDevice() {
        return hasZoneDevice;
    }

    /**
     * The devices the scenario switches.
     */
    public List<ScenarioDeviceModel> getDeviceList() {
        return deviceList;
    }

    /**
     * The scenario as JSON (what the web pages are handed).
     */
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
