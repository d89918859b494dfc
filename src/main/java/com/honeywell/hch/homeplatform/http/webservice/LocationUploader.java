package com.honeywell.hch.homeplatform.http.webservice;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

/**
 * The phone's place for the cloud: the city it is in, from its GPS position, answered as the
 * "search_city_type" event (the city's id under "search_city_id_parameter" of the response data);
 * and a home's data in the cache brought back in line after a scenario switch of the home went wrong.
 */
public class LocationUploader extends BaseWebService {
    private static final LocationUploader INSTANCE = new LocationUploader();

    public static LocationUploader getInstance() {
        return INSTANCE;
    }

    /**
     * Asks the cloud for the city at the position (path this project's choice: the repo names none).
     */
    public void uploadLocation(String longitude, String latitude) {
        String body;
        try {
            body = new JSONObject().put("longitude", longitude).put("latitude", latitude).toString();
        } catch (JSONException e) {
            Logger.logError("LocationUploader", e);
            return;
        }
        JSONObject request = buildRequestJson("cloud", "post", null, true, "v1/api/location/gpsCity", body);
        sendRemoteRequest(request, null, "search_city_type", new RequestCallback() {
            @Override
            public void onSuccess(HttpResponse httpResponse, Object responseObject) {
                JsonElement city = new Gson().toJsonTree(responseObject);
                Bundle data = new Bundle();
                if (city.isJsonObject()) {
                    JsonObject cityObject = city.getAsJsonObject();
                    data.putString("search_city_id_parameter", cityObject.has("cityId") ? cityObject.get("cityId").getAsString() : null);
                }
                httpResponse.setResponseData(data);
            }
        });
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
