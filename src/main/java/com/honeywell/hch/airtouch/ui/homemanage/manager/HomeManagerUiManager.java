/*
 * Each public request records the home it targets, wraps its JSON parameters in a cloud request
 * envelope through send(), and hands it to RemoteDataManager. answer() turns the raw reply into an
 * HttpResponse on the thread that delivers it, then the result is posted to the main thread.
 * There, success goes to mSuccessCallback and mUpdateLocation, and failure goes to mErrorCallback
 * with the request's error text id. The callbacks are read when the answer arrives, so they may be
 * set before or after a request starts.
 */
package com.honeywell.hch.airtouch.ui.homemanage.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RawHttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RequestType;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.HomeData;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.mobilesubphone.R;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

/**
 * Adds, changes and deletes the user's homes in the cloud (v2/api/location/add, update,
 * v1/api/location/delete/{id}, the app's paths). Each answer reaches the success or error callback
 * on the main thread (an added home's id as "location_id" of the response data; the error with
 * the text that fits the request); a success also tells the update listener.
 */
public class HomeManagerUiManager {
    private static final String TAG = "HomeManagerUiManager";

    /**
     * Bound to the main looper so callbacks can touch views, whatever thread RemoteDataManager
     * answers on.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private SuccessCallback mSuccessCallback;
    private ErrorCallback mErrorCallback;
    private UpdateLocation mUpdateLocation;
    /**
     * Written before each request is sent and kept whether the request succeeds or fails.
     */
    private HomeData mCurrentHomeData;

    public void setSuccessCallback(SuccessCallback successCallback) {
        mSuccessCallback = successCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        mErrorCallback = errorCallback;
    }

    public void setUpdateLocationListener(UpdateLocation updateLocation) {
        mUpdateLocation = updateLocation;
    }

    /** The home last added or changed. */
    public HomeData getCurrentHomeData() {
        return mCurrentHomeData;
    }

    /** Whether one of the user's homes has that name. */
    public boolean isHomeNameExist(String name) {
        for (LocationData location : DeviceManager.getInstance().getLocations()) {
            // Uses an exact, case-sensitive match against the names of the locations DeviceManager
            // holds.
            if (name.equals(location.getName())) {
                return true;
            }
        }
        return false;
    }

    public void addLocation(String cityId, String name, String street) {
        // The id is 0 because the cloud assigns it; the real id comes back as location_id.
        mCurrentHomeData = new HomeData(0, name, cityId, street, true);
        try {
            send("v2/api/location/add", new JSONObject().put("name", name).put("city", cityId).put("street", street),
                    RequestType.ADD_LOCATION, R.string.locationmgt_notice_addfailed);
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    public void updateLocation(String name, int locationId, String cityId, String street) {
        mCurrentHomeData = new HomeData(locationId, name, cityId, street, true);
        try {
            send("v2/api/location/update", new JSONObject().put("locationId", locationId).put("newName", name)
                    .put("city", cityId).put("street", street), RequestType.UPDATE_LOCATION, R.string.locationmgt_notice_updatefailed);
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    public void deleteLocation(int locationId) {
        // The id travels in the path, so the body is an empty JSON object.
        send("v1/api/location/delete/" + locationId, new JSONObject(), RequestType.DELETE_LOCATION,
                R.string.locationmgt_notice_deletefailed);
    }

    private void send(String api, JSONObject param, final RequestType requestType, final int errorId) {
        try {
            JSONObject request = new JSONObject()
                    .put("placeholder", "cloud")
                    .put("isSessionRequired", true)
                    .put("api", api)
                    .put("method", "post")
                    .put("requestParam", param.toString())
                    .put("requestId", String.valueOf(requestType.ordinal()));
            RemoteDataManager.getInstance().request(RemoteDataManager.HTTP_REMOTE, request, resultBundle -> {
                // The reply is parsed on the delivering thread before posting, so only the
                // finished HttpResponse crosses threads.
                final HttpResponse response = answer((RawHttpResponse) resultBundle.getSerializable("response_data"), requestType);
                mMainHandler.post(() -> {
                    // Success notifies the success callback and then the update listener. Failure
                    // notifies only the error callback, with the string id chosen by the caller.
                    if (response.isResult()) {
                        if (mSuccessCallback != null) {
                            mSuccessCallback.onSuccess(response);
                        }
                        if (mUpdateLocation != null) {
                            mUpdateLocation.onUpdate();
                        }
                    } else if (mErrorCallback != null) {
                        mErrorCallback.onError(response, errorId);
                    }
                });
            });
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    private static HttpResponse answer(RawHttpResponse raw, RequestType requestType) {
        try {
            JsonObject reply = new Gson().fromJson(raw.getData(), JsonObject.class);
            int errorCode = reply.get("errorCode").getAsInt();
            // A failure reports the cloud's errorCode when it is non-zero, else the HTTP status.
            // Status 500 with errorCode 0 gives 500; status 200 with errorCode 7 gives 7.
            if (raw.getStatusCode() != 200 || errorCode != 0) {
                return new HttpResponse(false, errorCode != 0 ? errorCode : raw.getStatusCode(), "", requestType);
            }
            HttpResponse response = new HttpResponse(true, 200, "", requestType);
            // The data field must be present. When it is not an object, or it has no id, the
            // success carries no bundle.
            JsonObject data = reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
            if (data != null && data.has("id")) {
                Bundle bundle = new Bundle();
                bundle.putInt("location_id", data.get("id").getAsInt());
                response.setResponseData(bundle);
            }
            return response;
        } catch (RuntimeException e) {
            // Unparseable JSON, or a missing errorCode or data field, lands here. A 200 reply
            // becomes failure code 400; any other status is kept as it is.
            return new HttpResponse(false, raw.getStatusCode() == 200 ? 400 : raw.getStatusCode(), "", requestType);
        }
    }

    public interface SuccessCallback {
        void onSuccess(HttpResponse response);
    }

    public interface ErrorCallback {
        void onError(HttpResponse response, int errorId);
    }

    public interface UpdateLocation {
        void onUpdate();
    }
}
