package com.honeywell.hch.homeplatform.group;

import android.os.Bundle;

import com.google.gson.Gson;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.room.RoomInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

/**
 * The groups (rooms) of a home of the cache as the web pages are handed them.
 */
public class GroupManager {
    private static final String TAG = "GroupManager";

    /**
     * {"locationId": id, "groupList": [...]}; an unknown home gives an empty list and, when a
     * result bundle is given, marks it failed ("reqeust_result" false).
     */
    public JSONObject buildGroupListJson(int locationId, Bundle result) {
        JSONObject json = new JSONObject();
        JSONArray groups = new JSONArray();
        LocationData home = DeviceManager.getInstance().getLocationById(locationId);
        try {
            if (home != null) {
                Gson gson = new Gson();
                for (RoomInfo room : home.getRooms()) {
                    groups.put(new JSONObject(room.getRequest(gson)));
                }
            } else if (result != null) {
                result.putBoolean("reqeust_result", false);
            }
            json.put("locationId", locationId).put("groupList", groups);
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
        return json;
    }
}
