package com.honeywell.hch.homeplatform.http.webservice;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RawHttpResponse;
import com.honeywell.hch.homeplatform.http.model.event.EventListData;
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
    public static final String GET_EVENTS = "get_event_type";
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

    /**
     * One page of a home's events, newest first, older than startId (-1: from the newest), of one
     * category (0: all) (POST v2/api/event/list). The answer is posted as "get_event_type":
     * "response_data" is an HttpResponse whose data holds the page as "event_list" (EventListData).
     */
    public void getEventList(int category, int locationId, int pageSize, long startId) {
        try {
            JSONObject param = new JSONObject().put("locationId", locationId).put("startId", startId)
                    .put("pageSize", pageSize).put("eventCategory", category);
            JSONObject request = new JSONObject()
                    .put("placeholder", "cloud")
                    .put("isSessionRequired", true)
                    .put("api", "v2/api/event/list")
                    .put("method", "post")
                    .put("requestParam", param.toString())
                    .put("callBackId", GET_EVENTS);
            RemoteDataManager.getInstance().request(RemoteDataManager.HTTP_REMOTE, request, new RemoteCallback() {
                @Override
                public void onResult(Bundle resultBundle) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("response_data", eventList((RawHttpResponse) resultBundle.getSerializable("response_data")));
                    EventBusHelper.post(GET_EVENTS, bundle);
                }
            });
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    /** A page of events from the cloud's answer; an answer with an error code fails with that code. */
    private static HttpResponse eventList(RawHttpResponse raw) {
        try {
            JsonObject reply = new Gson().fromJson(raw.getData(), JsonObject.class);
            int errorCode = reply.get("errorCode").getAsInt();
            if (raw.getStatusCode() != 200 || errorCode != 0) {
                return new HttpResponse(false, errorCode != 0 ? errorCode : raw.getStatusCode(), "", 0);
            }
            HttpResponse response = new HttpResponse(true, 200, "", 0);
            Bundle data = new Bundle();
            data.putSerializable("event_list", new Gson().fromJson(reply.get("data"), EventListData.class));
            response.setResponseData(data);
            return response;
        } catch (RuntimeException e) {
            return new HttpResponse(false, raw.getStatusCode() == 200 ? 400 : raw.getStatusCode(), "", 0);
        }
    }
}
