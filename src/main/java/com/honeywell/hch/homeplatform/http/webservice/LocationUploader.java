package com.honeywell.hch.homeplatform.http.webservice;

import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;

/**
 * Brings a home's data in the cache back in line with the cloud after a scenario switch of the home
 * went wrong.
 */
public class LocationUploader {
    private static final LocationUploader INSTANCE = new LocationUploader();

    public static LocationUploader getInstance() {
        return INSTANCE;
    }

    /**
     * Forgets that the home is switching its scenario.
     */
    public void clearLocation(int locationId) {
        LocationData location = DeviceManager.getInstance().getLocationById(locationId);
        if (location != null) {
            location.setControllingScenarioId(0);
        }
    }
}
