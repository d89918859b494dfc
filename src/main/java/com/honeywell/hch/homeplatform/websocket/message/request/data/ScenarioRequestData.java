package com.honeywell.hch.homeplatform.websocket.message.request.data;

/**
 * The body of a request to switch a home to a scenario, with the home's safety password where one
 * is needed, and whether the app sends it while it is online.
 */
public class ScenarioRequestData {
    private int locationId;
    private String password;
    private int scenario;
    private boolean isAppOnline;

    public ScenarioRequestData(int locationId, String password, int scenario) {
        this.locationId = locationId;
        this.password = password;
        this.scenario = scenario;
    }

    public ScenarioRequestData(int locationId, String password, int scenario, boolean isAppOnline) {
        this(locationId, password, scenario);
        this.isAppOnline = isAppOnline;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getPassword() {
        return password;
    }

    public int getScenario() {
        return scenario;
    }
}
