package com.honeywell.hch.homeplatform.http.model.room;

import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * A room (group) of a home: its id and name, the ids of its devices and its last temperature and
 * PM2.5.
 */
public class RoomInfo {
    @SerializedName("groupId")
    private int roomId;
    @SerializedName("groupName")
    private String roomName;
    private int locationId;
    @SerializedName("deviceIds")
    private List<Integer> mDeviceIds;
    private String temperature;
    private String pm25;
    private transient String humidity;

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public List<Integer> getmDeviceIds() {
        return mDeviceIds;
    }

    public String getTemperature() {
        return temperature;
    }

    /**
     * The room as JSON (what the web pages are handed).
     */
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }

    public JSONObject toJsonObject() throws JSONException {
        return new JSONObject(getRequest(new Gson()));
    }

    public String getPm25() {
        return pm25;
    }

    public void refreshTemperature() {
        temperature = reading("temperature", temperature);
    }

    public void refreshHumidity() {
        humidity = reading("humidity", humidity);
    }

    public void refreshPM2_5() {
        pm25 = reading("pm25", pm25);
    }

    /** The reading of the first device of the room whose last run status has it; else the old one. */
    private String reading(String key, String old) {
        if (mDeviceIds != null) {
            for (int deviceId : mDeviceIds) {
                Device device = DeviceManager.getInstance().getDeviceById(deviceId);
                JsonObject status = device == null ? null : device.getRunStatusJson();
                if (status != null && status.has(key) && !status.get(key).isJsonNull()) {
                    return status.get(key).getAsString();
                }
            }
        }
        return old;
    }
}
