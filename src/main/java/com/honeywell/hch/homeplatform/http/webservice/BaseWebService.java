/*
 * Sends requests to the remote data manager's HTTP data source and turns their raw results into
 * HttpResponse objects delivered over the event bus. A subclass builds the request JSON with
 * buildRequestJson or buildRequestJsonWithCallbackId, then calls sendRemoteRequest with a
 * RequestCallback and a callback id. When the result arrives, ResultCallback parses the body as a
 * BaseResponse and calls the callback only on full success. It then posts the outcome using the
 * callback id as the event topic. The notify methods post JSON messages on the plugin event bus
 * naming the list or item that changed.
 */
package com.honeywell.hch.homeplatform.http.webservice;

import android.os.Bundle;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RawHttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RequestType;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.homeplatform.datasource.RemoteCallback;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;
import com.honeywell.hch.mobilesubphone.data.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve overlapping requests; each request's state lives in
 * its own ResultCallback.
 */
public class BaseWebService
{
    /**
     * The callback id here becomes the event bus topic of the result event and is not added to the
     * request; the request JSON carries its own callBackId or requestId.
     */
    protected void sendRemoteRequest(JSONObject jsonParams, RequestType enumRequestType, String callbackId, RequestCallback callback)
    {
        RemoteDataManager.getInstance().request("http_remote_ds", jsonParams, new ResultCallback(callback, enumRequestType, callbackId));
    }

    protected String format(String strFormat, Object... args)
    {
        String result = strFormat;
        // With no arguments the string is returned untouched, so a literal percent sign in it is
        // not read as a format specifier.
        if (args != null && args.length != 0)
        {
            result = String.format(strFormat, args);
        }
        return result;
    }

    /**
     * Builds the same request JSON as buildRequestJson but tags it with a callBackId string
     * instead of a numeric requestId. An empty body or an empty callback id leaves its key out. If
     * a put fails, the error is logged and the partly filled object is still returned.
     */
    protected JSONObject buildRequestJsonWithCallbackId(String domains, String syncType, String callBackId, boolean isTokenRequired, String httpUrl, String jsonString)
    {
        JSONObject json = new JSONObject();
        try
        {
            json.put("placeholder", domains);
            json.put("isSessionRequired", isTokenRequired);
            json.put("api", httpUrl);
            json.put("method", syncType);
            if (!StringUtils.isEmpty(jsonString))
            {
                json.put("requestParam", jsonString);
            }
            if (!StringUtils.isEmpty(callBackId))
            {
                json.put("callBackId", callBackId);
            }
        }
        catch (Exception e)
        {
            Logger.log("BaseWebService", "getHttpRequestJson", e);
        }
        return json;
    }

    protected JSONObject buildRequestJson(String domains, String syncType, RequestType enumRequestType, boolean isTokenRequired, String httpUrl, String jsonString)
    {
        // The placeholder key takes the domain, api the URL path and method the verb. If a put
        // fails, the partly filled object is returned after logging.
        JSONObject jsonParams = new JSONObject();
        try
        {
            jsonParams.put("placeholder", domains);
            jsonParams.put("isSessionRequired", isTokenRequired);
            jsonParams.put("api", httpUrl);
            jsonParams.put("method", syncType);
            if (!StringUtils.isEmpty(jsonString))
            {
                jsonParams.put("requestParam", jsonString);
            }
            if (enumRequestType != null)
            {
                // The requestId is the enum's ordinal as text, so a constant at ordinal 3 sends
                // "3"; reordering the RequestType constants changes the ids sent.
                jsonParams.put("requestId", String.valueOf(enumRequestType.ordinal()));
            }
        }
        catch (Exception e)
        {
            Logger.log(Logger.LogLevel.ERROR, "BaseWebService", e.toString());
        }
        return jsonParams;
    }

    private RawHttpResponse getResponseFromBundle(Bundle resultBundle)
    {
        RawHttpResponse rawHttpResponse = null;
        // Reads the raw result from the same key that sendResponseEvent later reuses for the
        // processed HttpResponse; a missing entry gives null.
        rawHttpResponse = (RawHttpResponse) resultBundle.getSerializable("response_data");
        return rawHttpResponse;
    }

    private void sendResponseEvent(HttpResponse httpResponse, String callbackId, BaseResponse httpRespnseData)
    {

        // The event payload carries the processed HttpResponse and, when the body parsed, the
        // BaseResponse; listeners read the first back with getResponseFromEvent or
        // isRequestSuccessful.
        Bundle bundle = new Bundle();
        bundle.putSerializable("response_data", httpResponse);
        if (httpRespnseData != null)
        {
            bundle.putSerializable("htt_response_data", httpRespnseData);
        }
        EventBusHelper.post(callbackId, bundle);
    }

    private static BaseResponse parseApiResponse(RawHttpResponse response)
    {
        // Returns null for a missing response or for a body Gson cannot parse, and onResult treats
        // null as a failed call.
        if (response == null)
        {
            return null;
        }
        try
        {
            // Numbers in data keep their text (a city code 110105 stays 110105, not 110105.0) when
            // the callers turn data back into JSON for their models.
            Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER).create();
            BaseResponse apiResponse = gson.fromJson(response.getData(), BaseResponse.class);
            return apiResponse;
        }
        catch (Exception e)
        {
            Logger.log(Logger.LogLevel.INFO, "BaseWebService", "getHttpResponseData error = " + e.toString());
            return null;
        }
    }

    private HttpResponse buildResponse(RawHttpResponse rawhttpResponse, RequestType enumRequestType)
    {
        // Builds a failure response: result is false and the code is whatever the raw response
        // holds, which for an API error is the errorCode that onResult copied in. An exception's
        // text takes priority over the error message.
        HttpResponse httpResponse = new HttpResponse(false, rawhttpResponse.getStatusCode(), "", enumRequestType);
        httpResponse.setResponseCode(rawhttpResponse.getStatusCode());
        if (rawhttpResponse.getException() != null)
        {
            httpResponse.setExceptionMsg(rawhttpResponse.getException().toString());
        }
        else if (!StringUtils.isEmpty(rawhttpResponse.getErrorMsg()))
        {
            httpResponse.setExceptionMsg(rawhttpResponse.getErrorMsg());
        }
        return httpResponse;
    }

    public boolean isRequestSuccessful(EventMessage eventMessage)
    {
        // True only when the event carries an HttpResponse whose result flag is set; a missing
        // response counts as failure.
        HttpResponse response = (HttpResponse) eventMessage.getData().getSerializable("response_data");
        if (response != null && response.isResult())
        {
            return true;
        }
        return false;
    }

    public HttpResponse getResponseFromEvent(EventMessage eventMessage)
    {
        HttpResponse response = (HttpResponse) eventMessage.getData().getSerializable("response_data");
        return response;
    }

    /**
     * Send request result over the event bus
     *
     * @param httpResponse
     */
    public void sendCommandResult(HttpResponse httpResponse, Object reponse)
    {

        // Posts on the fixed topic send_cmmd_result, so the callback id travels inside the bundle,
        // taken from the HttpResponse that onResult filled from the result bundle. The response
        // object is sent as its Gson JSON text, and reqeust_result mirrors isResult.
        Bundle sendBundle = new Bundle();

        if (reponse != null)
        {
            Gson gson = new Gson();
            sendBundle.putString("reqeust_result_data", gson.toJson(reponse));
        }
        sendBundle.putString("callback_id", httpResponse.getmCallbackId());
        if (httpResponse.isResult())
        {
            sendBundle.putBoolean("reqeust_result", true);
        }
        else
        {
            sendBundle.putBoolean("reqeust_result", false);
        }
        EventBusHelper.post("send_cmmd_result", sendBundle);
    }

    protected void notifyGroupListUpdate()
    {
        // Each notify method posts on plugin_event_bus a JSON string with message, param and value
        // keys; list updates leave param and value as empty objects.
        Bundle bundle = new Bundle();
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("message", "sbc_group_list");
            jsonParams.put("param", new JSONObject());
            jsonParams.put("value", new JSONObject());
            bundle.putString("plugin_event_bus_value", jsonParams.toString());
            EventBusHelper.post("plugin_event_bus", bundle);
        } catch (JSONException e)
        {
            Logger.log("BaseWebService", "notifyH5UpdateGroupChange", e);
        }
    }

    protected void notifyRoomItemUpdate(long longRoomId)
    {
         try
         {
             Bundle bundle = new Bundle();
             JSONObject JsonParams_1 = new JSONObject();
             // The room id goes in param while value stays empty.
             JsonParams_1.put("roomId", longRoomId);
             JSONObject JsonParams_2 = new JSONObject();
             JsonParams_2.put("message", "sbc_room_item");
             JsonParams_2.put("param", JsonParams_1);
             JsonParams_2.put("value", new JSONObject());
             bundle.putString("plugin_event_bus_value", JsonParams_2.toString());
             EventBusHelper.post("plugin_event_bus", bundle);
         }catch (JSONException e)
         {
             Logger.log("BaseWebService", "notifyH5UpdateGroupChange", e);
         }
    }

    protected void notifyLocationListUpdate()
    {
        Bundle bundle = new Bundle();
        JSONObject JsonParams_1 = new JSONObject();
        try
        {
            JsonParams_1.put("message", "sbc_location_list");
            JsonParams_1.put("param", new JSONObject());
            JsonParams_1.put("value", new JSONObject());
            bundle.putString("plugin_event_bus_value", JsonParams_1.toString());
            EventBusHelper.post("plugin_event_bus", bundle);
        } catch (JSONException e)
        {
            Logger.log("BaseWebService", "notifyH5UpdateLocationList", e);
        }
    }

    protected void notifyDeviceListUpdate()
    {
        Bundle bundle = new Bundle();
        JSONObject JsonParams_1 = new JSONObject();
        try
        {
            JsonParams_1.put("message", "sbc_device_list");
            JsonParams_1.put("param", new JSONObject());
            JsonParams_1.put("value", new JSONObject());
            bundle.putString("plugin_event_bus_value", JsonParams_1.toString());
            EventBusHelper.post("plugin_event_bus", bundle);
        } catch (JSONException e)
        {
            Logger.log("BaseWebService", "notifyH5UpdateLocationDeviceList", e);
        }
    }

    protected void notifyDeviceItemUpdate(int locationId,int deviceId)
    {
         try {
             Bundle bundle = new Bundle();
             JSONObject JsonParams_1 = new JSONObject();
             // Both device-item methods use the sbc_device_item message, but this one puts the ids
             // in value and leaves param empty.
             JsonParams_1.put("locationId", locationId);
             JsonParams_1.put("deviceId", deviceId);
             JSONObject JsonParams_2 = new JSONObject();
             JsonParams_2.put("message", "sbc_device_item");
             JsonParams_2.put("value",JsonParams_1);
             JsonParams_2.put("param", new JSONObject());
             bundle.putString("plugin_event_bus_value", JsonParams_2.toString());
             EventBusHelper.post("plugin_event_bus", bundle);
         } catch (JSONException e) {
             Logger.log("BaseWebService", "notifyH5UpdateDeviceRunStatus", e);
         }
    }

    protected void notifyDeviceItemUpdateById(int deviceId)
    {
         try
         {
             Bundle bundle = new Bundle();
             JSONObject JsonParams_1 = new JSONObject();
             // Same message as notifyDeviceItemUpdate, but the device id goes in param, so a
             // listener can tell the two apart by which object holds data.
             JsonParams_1.put("deviceId", deviceId);
             JSONObject JsonParams_2 = new JSONObject();
             JsonParams_2.put("message", "sbc_device_item");
             JsonParams_2.put("value",new JSONObject());
             JsonParams_2.put("param", JsonParams_1);
             bundle.putString("plugin_event_bus_value", JsonParams_2.toString());
             EventBusHelper.post("plugin_event_bus", bundle);
         } catch (JSONException e) {
             Logger.log("BaseWebService", "notifyH5UpdateDeviceRunStatus", e);
         }
    }

    protected void notifyRoomListUpdate()
    {
        try {
            Bundle bundle = new Bundle();
            JSONObject JsonParams_1 = new JSONObject();
            JsonParams_1.put("message", "sbc_room_list");
            JsonParams_1.put("value", new JSONObject());
            JsonParams_1.put("param", new JSONObject());
            bundle.putString("plugin_event_bus_value", JsonParams_1.toString());
            EventBusHelper.post("plugin_event_bus", bundle);
        } catch (JSONException e) {
            Logger.log("BaseWebService", "notifyH5UpdateDeviceRunStatus", e);
        }
    }

    protected void notifyScenarioListUpdate()
    {
        try {
            Bundle bundle = new Bundle();
            JSONObject JsonParams_1 = new JSONObject();
            JsonParams_1.put("message", "sbc_scenario_list");
            JsonParams_1.put("value", new JSONObject());
            JsonParams_1.put("param", new JSONObject());
            bundle.putString("plugin_event_bus_value", JsonParams_1.toString());
            EventBusHelper.post("plugin_event_bus", bundle);
        } catch (JSONException e) {
            Logger.log("BaseWebService", "notifyH5UpdateDeviceRunStatus", e);
        }
    }

    protected void notifyRoomScenarioUpdate()
    {
        try {
            Bundle bundle = new Bundle();
            JSONObject JsonParams_1 = new JSONObject();
            JsonParams_1.put("message", "sbc_scenario_room_list");
            JsonParams_1.put("value", new JSONObject());
            JsonParams_1.put("param", new JSONObject());
            bundle.putString("plugin_event_bus_value", JsonParams_1.toString());
            EventBusHelper.post("plugin_event_bus", bundle);
        } catch (JSONException e) {
            Logger.log("BaseWebService", "notifyH5UpdateRoomScenario", e);
        }
    }

    protected void notifyScheduleListUpdate()
    {
        try {
            Bundle bundle = new Bundle();
            JSONObject JsonParams_1 = new JSONObject();
            JsonParams_1.put("message", "sbc_schedule_list");
            JsonParams_1.put("value", new JSONObject());
            JsonParams_1.put("param", new JSONObject());
            bundle.putString("plugin_event_bus_value", JsonParams_1.toString());
            EventBusHelper.post("plugin_event_bus", bundle);
        } catch (JSONException e) {
            Logger.log("BaseWebService", "notifyH5UpdateSchedule", e);
        }
    }

    protected void notifyTriggerListUpdate()
    {
        try {
            Bundle bundle = new Bundle();
            JSONObject JsonParams_1 = new JSONObject();
            JsonParams_1.put("message", "sbc_trigger_list");
            JsonParams_1.put("value", new JSONObject());
            JsonParams_1.put("param", new JSONObject());
            bundle.putString("plugin_event_bus_value", JsonParams_1.toString());
            EventBusHelper.post("plugin_event_bus", bundle);
        } catch (JSONException e) {
            Logger.log("BaseWebService", "notifyH5UpdateTrigger", e);
        }
    }

    /**
     * Called only when the HTTP status is 200 to 399 and the body's errorCode is 0; failures reach
     * listeners only through the result event.
     */
    protected interface RequestCallback
    {
        void onSuccess(HttpResponse httpResponse, Object responseObject);
    }

    /**
     * Carries one remote call's request type and event topic, captured at send time, back into
     * result handling.
     */
    private class ResultCallback implements RemoteCallback
    {
        private RequestCallback callback = null;

        private RequestType requestId = null;

        /**
         * Event topic for the result event; it is distinct from the callback_id read out of the
         * result bundle.
         */
        private String callbackId = "";

        public ResultCallback(RequestCallback callbackInner, RequestType enumRequestType, String tempCallbackId)
        {
            this.callback = callbackInner;
            this.requestId = enumRequestType;
            this.callbackId = tempCallbackId;
        }

        @Override
        public void onResult(Bundle resultBundle)
        {
            // The id carried back in the result bundle is copied into each HttpResponse sent,
            // including on the exception path.
            String reqCallbackId = resultBundle.getString("callback_id");
            try
            {
                RawHttpResponse rawHttpResponse = getResponseFromBundle(resultBundle);

                BaseResponse apiResponse = parseApiResponse(rawHttpResponse);
                HttpResponse httpResponse;
                // Success needs both a parsed body and a 2xx or 3xx status. A null raw response
                // parses to null and takes the else branch, where buildResponse dereferences it
                // and the catch then posts a 400 failure.
                if (apiResponse != null && rawHttpResponse.getStatusCode() >= 200 && rawHttpResponse.getStatusCode() < 400)
                {
                    httpResponse = new HttpResponse(true, 200, "", requestId);
                    httpResponse.setmCallbackId(reqCallbackId);
                    // A transport success can still be an API error: errorCode 0 means success,
                    // and any other value is turned into a failure response.
                    if (apiResponse.getErrorCode() == 0)
                    {
                        if (this.callback != null)
                        {
                            // The callback runs before the result event is posted, so any cache
                            // changes it makes are in place when listeners react.
                            this.callback.onSuccess(httpResponse, apiResponse.getData());
                        }
                    }
                    else
                    {
                        // Example: HTTP 200 with errorCode 1001 yields a failure HttpResponse
                        // whose code is 1001 and whose message is the body's errorMsg. The raw
                        // response is changed in place so buildResponse picks these values up.
                        rawHttpResponse.setStatusCode(apiResponse.getErrorCode());
                        rawHttpResponse.setErrorMsg(apiResponse.getErrorMsg());
                        httpResponse = buildResponse(rawHttpResponse, requestId);
                    }
                }
                else
                {
                    httpResponse = buildResponse(rawHttpResponse, requestId);
                }
                httpResponse.setmCallbackId(reqCallbackId);
                // The BaseResponse is attached even on API errors, so listeners can still read its
                // data.
                sendResponseEvent(httpResponse, callbackId, apiResponse);
            }
            catch (Exception ex)
            {
                Logger.logError("BaseWebService", ex);
                // Any exception, including one thrown by the success callback, is reported as a
                // failure with code 400 and no parsed body.
                HttpResponse httpResponse = new HttpResponse(false, 400, "", requestId);
                httpResponse.setmCallbackId(reqCallbackId);
                sendResponseEvent(httpResponse, callbackId, null);
            }
        }
    }

}
