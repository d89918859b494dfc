package com.honeywell.hch.homeplatform.http.webservice;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RawHttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RequestType;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.datasource.RemoteCallback;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;
import com.honeywell.hch.homeplatform.http.model.alarm.AlarmListResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

/**
 * The cloud's alarms of this version: a home's alarms page by page, deleting (ignoring) alarms and
 * clearing a home's. Each answer is posted on the bus ("get_alarm_type", "delete_alarm_type",
 * "clear_alarm_type") with "response_data", an HttpResponse. The paths (v1/api/alarm/list, delete,
 * clear) are this project's choice: the repo names none. The request type is the list screen's
 * load mode (1 refresh, 2 next page, 3 reload after a clear), kept here between its requests. The
 * last page of each home and category is kept (AlarmRequestBuilder) for the screen's next start.
 */
public class AlarmWebService {
    private static final String TAG = "AlarmWebService";
    private static final AlarmWebService INSTANCE = new AlarmWebService();

    private int mRequestType;

    public static AlarmWebService getInstance() {
        return INSTANCE;
    }

    public int getRequestType() {
        return mRequestType;
    }

    public void setRequestType(int requestType) {
        mRequestType = requestType;
    }

    /**
     * The page of a home's alarms older than startId (-1: from the newest) of one category (0:
     * all); the answer's data holds "alarm_list" (AlarmListResponse) and "alarm_location_id".
     */
    public void getAlarms(final int locationId, int pageSize, long startId, final int category) {
        try {
            JSONObject param = new JSONObject().put("locationId", locationId).put("pageSize", pageSize)
                    .put("startId", startId).put("alarmCategory", category);
            send("v1/api/alarm/list", param, "get_alarm_type", RequestType.GET_ALARMS_PER_PAGE, new Reply() {
                @Override
                public void fill(JsonObject data, Bundle bundle) {
                    bundle.putSerializable("alarm_list", new Gson().fromJson(data, AlarmListResponse.class));
                    AlarmRequestBuilder.saveAlarmListJson(locationId, category, data.toString());
                }
            }, locationId);
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    public void deleteAlarms(long[] alarmIds) {
        try {
            JSONArray ids = new JSONArray();
            for (long id : alarmIds) {
                ids.put(id);
            }
            send("v1/api/alarm/delete", new JSONObject().put("alarmIds", ids), "delete_alarm_type", null, null, 0);
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    public void clearAlarms(int locationId) {
        try {
            send("v1/api/alarm/clear", new JSONObject().put("locationId", locationId), "clear_alarm_type", null, null, locationId);
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    private interface Reply {
        void fill(JsonObject data, Bundle bundle);
    }

    private void send(String api, JSONObject param, final String type, final RequestType requestType, final Reply reply,
                      final int locationId) throws JSONException {
        JSONObject request = new JSONObject()
                .put("placeholder", "cloud")
                .put("isSessionRequired", true)
                .put("api", api)
                .put("method", "post")
                .put("requestParam", param.toString())
                .put("callBackId", type);
        RemoteDataManager.getInstance().request(RemoteDataManager.HTTP_REMOTE, request, new RemoteCallback() {
            @Override
            public void onResult(Bundle resultBundle) {
                RawHttpResponse raw = (RawHttpResponse) resultBundle.getSerializable("response_data");
                HttpResponse response;
                Bundle data = new Bundle();
                data.putInt("alarm_location_id", locationId);
                try {
                    JsonObject answer = new Gson().fromJson(raw.getData(), JsonObject.class);
                    int errorCode = answer.get("errorCode").getAsInt();
                    if (raw.getStatusCode() != 200 || errorCode != 0) {
                        response = new HttpResponse(false, errorCode != 0 ? errorCode : raw.getStatusCode(), "", requestType);
                    } else {
                        response = new HttpResponse(true, 200, "", requestType);
                        if (reply != null) {
                            reply.fill(answer.getAsJsonObject("data"), data);
                        }
                    }
                } catch (RuntimeException e) {
                    response = new HttpResponse(false, raw.getStatusCode() == 200 ? 400 : raw.getStatusCode(), "", requestType);
                }
                response.setResponseData(data);
                Bundle bundle = new Bundle();
                bundle.putSerializable("response_data", response);
                EventBusHelper.post(type, bundle);
            }
        });
    }
}
