package com.honeywell.hch.airtouch.ui.trydemo.manager;

import com.honeywell.hch.airtouch.ui.common.manager.base.BaseManager;
import com.honeywell.hch.airtouch.ui.main.manager.common.HomeScenarioManager;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;

/**
 * The try-demo without an account: a sample home in DeviceManager's demo list, whose scenario
 * switches at once, as there is no cloud behind it.
 */
public class TryDemoManager extends BaseManager {
    private static final TryDemoManager INSTANCE = new TryDemoManager();

    private HomeScenarioManager.WebSocketResultCallback mCallback;

    public static TryDemoManager getInstance() {
        return INSTANCE;
    }

    /**
     * Puts the sample home in the demo list, once.
     */
    public void start() {
        if (DeviceManager.getInstance().getDemoLocations().isEmpty()) {
            DeviceManager.getInstance().getDemoLocations().add(new LocationData());
        }
    }

    /**
     * Ends the try-demo: its sample home leaves the demo list, so the next start begins afresh.
     */
    public void reset() {
        DeviceManager.getInstance().getDemoLocations().clear();
    }

    public void setCallback(HomeScenarioManager.WebSocketResultCallback callback) {
        mCallback = callback;
    }

    public void controlScenario(int locationId, int scenario, String password) {
        for (LocationData location : DeviceManager.getInstance().getDemoLocations()) {
            if (location.getLocationId() == locationId) {
                location.setScenario(scenario);
            }
        }
        if (mCallback != null) {
            mCallback.controlSucess(locationId, scenario);
        }
    }
}
