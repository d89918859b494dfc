package com.honeywell.hch.homeplatform.http.webservice;

import android.os.Bundle;

import com.honeywell.hch.airtouch.library.http.model.RawHttpResponse;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.homeplatform.datasource.RemoteCallback;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

/**
 * The cloud's event history of this version. Each outcome is posted on the bus with the request's
 * callback id as its type ("response_data": the RawHttpResponse).
 */
public class EventWebService {
    private static final String TAG = "EventWebService";
    public static final String IGNORE_EVENTS = "ignore_events";
    private static final EventWebService INSTANCE = new EventWebService();

    public static EventWebService getInstance() {
        return INSTANCE;
    }

    /**
     * Marks the events of a home as seen, so they no longer alert (POST v1/api/event/ignore with
     * {"locationId", "eventIds"}).
     */
    public void ignoreEvents(int locationId, long[] eventIds) {
        try {
            JSONArray ids = new JSONArray();
            for (long id : eventIds) {
                ids.put(id);
            }
            JSONObject param = new JSONObject().put("locationId", locationId).put("eventIds", ids);
            JSONObject request = new JSONObject()
                    .put("placeholder", "cloud")
                    .put("isSessionRequired", true)
                    .put("api", "v1/api/event/ignore")
                    .put("method", "post")
                    .put("requestParam", param.toString())
                    .put("callBackId", IGNORE_EVENTS);
            RemoteDataManager.getInstance().request(RemoteDataManager.HTTP_REMOTE, request, new RemoteCallback() {
                @Override
                public void onResult(Bundle resultBundle) {
                    RawHttpResponse response = (RawHttpResponse) resultBundle.getSerializable("response_data");
                    if (response == null || response.getStatusCode() != 200) {
                        Logger.log(Logger.LogLevel.ERROR, TAG, "ignoreEvents failed");
                    }
                    EventBusHelper.post(resultBundle.getString("callback_id"), resultBundle);
                }
            });
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }
}
