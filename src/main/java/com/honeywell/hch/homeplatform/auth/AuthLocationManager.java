package com.honeywell.hch.homeplatform.auth;

import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

/**
 * The user's homes as the sharing pages list them: id, name, whether the user owns the home and
 * the access the user was given to it.
 */
public class AuthLocationManager {
    private static final String TAG = "AuthLocationManager";

    public JSONArray getHomes() {
        JSONArray homes = new JSONArray();
        for (LocationData home : DeviceManager.getInstance().getLocations()) {
            try {
                homes.put(new JSONObject().put("locationId", home.getLocationId()).put("name", home.getName())
                        .put("isOwner", home.isOwner()).put("authorizedType", home.getAuthorityInfo().getmAuthorizedType()));
            } catch (JSONException e) {
                Logger.logError(TAG, e);
            }
        }
        return homes;
    }
}
