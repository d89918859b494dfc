package com.honeywell.hch.homeplatform.http.webservice;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RawHttpResponse;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;

import org.json.JSONException;
import org.json.JSONObject;

import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;

/**
 * Brings a home's data in the cache back in line with the cloud after a scenario switch of the home
 * went wrong, and asks the cloud which city the phone's position is in.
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

    /**
     * Sends the phone's position (POST v1/api/location/searchCity, this project's choice: the repo
     * names no path) and posts the answer as "search_city_type": "response_data" is an
     * HttpResponse whose data holds the city's code as "search_city_id_parameter".
     */
    public void uploadLocation(String longitude, String latitude) {
        try {
            JSONObject request = new JSONObject()
                    .put("placeholder", "cloud")
                    .put("isSessionRequired", true)
                    .put("api", "v1/api/location/searchCity")
                    .put("method", "post")
                    .put("requestParam", new JSONObject().put("longitude", longitude).put("latitude", latitude).toString())
                    .put("callBackId", "search_city_type");
            RemoteDataManager.getInstance().request(RemoteDataManager.HTTP_REMOTE, request, resultBundle -> {
                RawHttpResponse raw = (RawHttpResponse) resultBundle.getSerializable("response_data");
                HttpResponse response;
                try {
                    JsonObject answer = new Gson().fromJson(raw.getData(), JsonObject.class);
                    if (raw.getStatusCode() != 200 || answer.get("errorCode").getAsInt() != 0) {
                        response = new HttpResponse(false, raw.getStatusCode(), "", 0);
                    } else {
                        response = new HttpResponse(true, 200, "", 0);
                        Bundle data = new Bundle();
                        data.putString("search_city_id_parameter", answer.getAsJsonObject("data").get("cityId").getAsString());
                        response.setResponseData(data);
                    }
                } catch (RuntimeException e) {
                    response = new HttpResponse(false, raw.getStatusCode(), "", 0);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("response_data", response);
                EventBusHelper.post("search_city_type", bundle);
            });
        } catch (JSONException e) {
            util.Logger.logError("LocationUploader", e);
        }
    }
}
