package com.honeywell.hch.homeplatform.websocket.message.response.data;

import java.util.List;

/**
 * An answer to a scenario switch of a home: the home, the scenario and the device it is about, and
 * in the final answer the devices that followed the switch and those that did not.
 */
public class ScenarioResponseData {
    private int locationId;
    private int scenario;
    private int deviceId;
    private List<ScenarioResponseData> wsScenarioNormalResps;
    private List<ScenarioResponseData> wsScenarioAbnormalRespList;

    public int getLocationId() {
        return locationId;
    }

    public int getmScenario() {
        return scenario;
    }

    public int getmDeviceId() {
        return deviceId;
    }

    public List<ScenarioResponseData> getWsScenarioNormalResps() {
        return wsScenarioNormalResps;
    }

    public List<ScenarioResponseData> getWsScenarioAbnormalRespList() {
        return wsScenarioAbnormalRespList;
    }
}
