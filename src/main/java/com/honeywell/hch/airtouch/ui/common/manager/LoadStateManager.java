package com.honeywell.hch.airtouch.ui.common.manager;

import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;

/**
 * Whether the user's homes have been loaded: every home in the cache has its devices processed.
 */
public class LoadStateManager {

    public static boolean isLoaded() {
        for (LocationData location : DeviceManager.getInstance().getLocations()) {
            if (!location.isDataLoaded()) {
                return false;
            }
        }
        return true;
    }
}
