/*
 * Handles device operations (rename, unbind, enroll, verify-code checks and run-status fetches)
 * and device messages that arrive over the event bus from page requests and the websocket.
 * getInstance must be called to create the single shared instance before registerEventBus
 * subscribes it. Requests go through the inherited sendRemoteRequest, and their results come back
 * as events under the callback id that each method passes. Unbinding takes two steps:
 * handleRefreshEvent stores the page's callback id and sends the request, then relays the result
 * event under that id when it arrives. Websocket unenroll and command messages update the device
 * cache held by DeviceManager and then notify listeners.
 */
package com.honeywell.hch.homeplatform.http.webservice;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RequestType;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.homeplatform.datasource.RemoteCallback;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.mobilesubphone.data.BaseResponse;
import com.honeywell.hch.homeplatform.http.model.device.DeviceGroup;
import com.honeywell.hch.homeplatform.http.model.device.DeviceUpdateRequest;
import com.honeywell.hch.homeplatform.http.model.enroll.EnrollDeviceRequest;
import com.honeywell.hch.homeplatform.http.model.enroll.EnrollVerifyCodeRequest;
import com.honeywell.hch.homeplatform.http.model.user.response.LocationInfo;
import com.honeywell.hch.homeplatform.websocket.message.response.DeviceUnenrollData;
import com.honeywell.hch.homeplatform.websocket.message.request.WebSocketMessage;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the base class to reuse its request building, result dispatch and list/item
 * notifications.
 */
public class DeviceWebService extends BaseWebService
{
    private final String logTag = "DeviceWebService";
    private static DeviceWebService instance;
    /**
     * Request URLs from pages that this service answers; handleRefreshEvent ignores any other URL,
     * and matching is exact string equality through contains.
     */
    private static ArrayList<String> refreshAllowedUrls = new ArrayList<String>();

    static
    {
        refreshAllowedUrls.add("v1/api/device/unBind");
        refreshAllowedUrls.add("device/getMoreInfo/");
    }

    /**
     * Lazily creates the one shared instance; synchronized so concurrent first calls get the same
     * object.
     */
    public synchronized static DeviceWebService getInstance()
    {
        if (null == instance)
        {
            instance = new DeviceWebService();
        }
        return instance;
    }
    public void registerEventBus()
    {
        // Registers the static instance, so getInstance must have run first; otherwise instance is
        // still null here.
        EventBusHelper.register(instance);
    }

    /**
     * Page callback id of the latest unbind request, read when its result event arrives; a newer
     * unbind overwrites it and nothing clears it afterwards.
     */
    private String callbackId = "";



    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleRefreshEvent(EventMessage eventMessage)
    {
        // Runs on the posting thread and dispatches on the event type: a page request, the unbind
        // result topic, or a websocket message path.
        switch (eventMessage.getType())
        {
            case "H5_HTTP_REQUEST":
            {
                if (eventMessage.getData() != null && refreshAllowedUrls.contains(eventMessage.getData().getString("requestUrl")))
                {
                    // Unbind is handled separately so that its page callback id can be kept for
                    // relaying the result. The other allowed URL is sent straight through and
                    // answered through sendCommandResult only on success; a failure posts just the
                    // result event under an empty topic.
                    if ("v1/api/device/unBind".equals(eventMessage.getData().getString("requestUrl")))
                    {
                        try
                        {
                            callbackId = eventMessage.getData().getString("callbackId");
                            String requestData = eventMessage.getData().getString("requestData");
                            JSONObject jsonRequest = new JSONObject(requestData);
                            unbindDevice(jsonRequest);

                        }
                        catch (Exception e)
                        {
                            Logger.log(Logger.LogLevel.ERROR, logTag, e.toString());
                        }
                        return;
                    }
                    try
                    {
                        String requestData = eventMessage.getData().getString("requestData");
                        JSONObject jsonRequest = new JSONObject(requestData);
                        this.sendRemoteRequest(jsonRequest , RequestType.H5_REQUEST_ID, "", new RequestCallback() {
                            @Override
                            public void onSuccess(HttpResponse httpResponse, Object responseObject)
                            {
                                sendCommandResult(httpResponse,responseObject);
                            }
                        });

                    }
                    catch (Exception e)
                    {
                        Logger.log(logTag , "sendNetworkRequest" , e);
                    }
                }
                break;
            }
            case "un_bind_device_type":
            {
                // Acts only if a page's unbind request set callbackId; results for unbinds started
                // elsewhere are dropped.
                if (!StringUtils.isEmpty(callbackId))
                {
                    try
                    {
                        Bundle bundle = eventMessage.getData();
                        // Reuses the received result bundle, adding the page callback id and the
                        // result data before posting it again.
                        bundle.putString("callback_id", callbackId);
                        HttpResponse httpResponse = (HttpResponse)bundle.getSerializable("response_data");
                        BaseResponse baseHttpResponseData = (BaseResponse) eventMessage.getData().get("htt_response_data");

                        if (baseHttpResponseData != null)
                        {
                            Gson gson = new Gson();
                            bundle.putString("reqeust_result_data", gson.toJson(baseHttpResponseData.getData()));
                        }
                        if (httpResponse != null && httpResponse.isResult())
                        {
                            bundle.putBoolean("reqeust_result", true);
                            EventBusHelper.post("send_cmmd_result", bundle);
                        }
                        else
                        {
                            // add error pop msg
                            Bundle errorMsgBundle = new Bundle();
                            // The device existed but the call failed or the cloud rejected it;
                            // isExist true separates this from the not-found case in unbindDevice.
                            errorMsgBundle.putBoolean("isExist", true);
                            errorMsgBundle.putBoolean("isError", true);
                            EventBusHelper.post("enroll_error_msg_show", errorMsgBundle);
                        }
                    }
                    catch (Exception e)
                    {
                        Logger.logError(logTag, e);
                    }
                }

                break;
            }
            case "/v1/device/unenroll":
            {
                // The push data is serialized to JSON and read back to map its generic form onto
                // DeviceUnenrollData.
                PushMessageData pushMessageData  =(PushMessageData) eventMessage.getData().get("web_socket_parameters");
                Gson gson = new Gson();
                String pushData = gson.toJson(pushMessageData.getData());
                DeviceUnenrollData deviceUnenrollData = gson.fromJson(pushData, DeviceUnenrollData.class);
                onDeviceUnbound(deviceUnenrollData.getmDeviceId());
                break;
            }
            case "/v1/device/command":
            {
                Bundle bundle = eventMessage.getData();
                PushMessageData pushMessageData = (PushMessageData) bundle.get("web_socket_parameters");
                Gson gson = new Gson();
                // Command push data is an array whose first object holds deviceId plus run-status
                // fields; for example [{"deviceId":12,"power":"on"}] sets device 12's run status
                // to {"power":"on"} once deviceId is removed.
                JsonObject jsonObject = gson.toJsonTree(pushMessageData.getData()).getAsJsonArray().get(0).getAsJsonObject();
                int  deviceId = jsonObject.get("deviceId").getAsInt();
                Device sbcDevice = DeviceManager.getInstance().getDeviceById(deviceId);
                jsonObject.remove("deviceId");
                if (sbcDevice != null)
                {
                    sbcDevice.setRunstatus(jsonObject);
                }
                // A fresh run status is also requested from the cloud, and the push bundle is
                // forwarded to websocket listeners whether or not the device is cached.
                DeviceWebService.getInstance().getRunStatusById(deviceId);
                EventBusHelper.post("websocket_response_data", bundle);
                break;
            }
            case "/v1/device/control":
            // Control and sync-update pushes are forwarded unchanged.
            case "/v2/api/device/syncUpdate":
            {
                EventBusHelper.post("websocket_response_data", eventMessage.getData());
                break;
            }
        }

    }

    public void updateDeviceType(final int locationId, final int deviceId,final String deviceName,String tempCallbackId)
    {
        // Sends the rename with tempCallbackId inside the request JSON, and the result event topic
        // is update_device_type. On success the cached name changes first, then both device-item
        // notifications are posted.
        String requestParam =    new DeviceUpdateRequest(deviceId,deviceName).getRequest(new Gson());
        this.sendRemoteRequest(
                buildRequestJsonWithCallbackId(
                        "cloud",
                        "post",
                        tempCallbackId,
                        true,
                        "v2/api/device/update",
                        requestParam
                ),
                RequestType.UPDATE_GROUP,"update_device_type",new RequestCallback()
                {

                    @Override
                    public void onSuccess(HttpResponse httpResponse, Object reponseObject)
                    {
                        updateDeviceName(deviceId,deviceName);
                        notifyDeviceItemUpdate(locationId,deviceId);
                        notifyDeviceItemUpdateById(deviceId);
                    }

                });
    }

    private void updateDeviceName(int deviceId, String deviceName)
    {
        // Does nothing when the device is not in the cache.
        Device device = DeviceManager.getInstance().getDeviceById(deviceId);
        if(device != null)
        {
            device.getDeviceInfo().setName(deviceName);
        }
    }
    /**
     * @param jsonParams
     * json str
     */
    public void unbindDevice(final JSONObject jsonParams)
    {

        //check the device is exist or not
        try {
            // jsonParams must be a full request JSON whose requestParam string holds a deviceList
            // array. Only the first id is checked against the cache, and a missing key throws
            // JSONException, which is only logged.
            String requestParam = jsonParams.getString("requestParam");
            JSONObject jsonObject = new JSONObject(requestParam);
            JSONArray jsonArray = jsonObject.getJSONArray("deviceList");
            int deviceId = jsonArray.getInt(0);
            if(DeviceManager.getInstance().getDeviceById(deviceId) != null)
            {
                // The callback is empty because the outcome arrives as an event on the
                // un_bind_device_type topic and is handled in handleRefreshEvent.
                this.sendRemoteRequest(jsonParams,RequestType.UNBIND_DEVICE,"un_bind_device_type",new RequestCallback()
                {
                    @Override
                    public void onSuccess(HttpResponse httpResponse, Object responseObject)
                    {

                    }
                });
            }else
            {
                // The device is unknown locally, so no request is sent and the page is shown a
                // not-found error.
                Bundle errorMsgBundle = new Bundle();
                errorMsgBundle.putBoolean("isExist", false);
                EventBusHelper.post("enroll_error_msg_show", errorMsgBundle);
            }
        } catch (JSONException e)
        {
            Logger.logError(logTag, e);
        }
    }

    /**
     * Removes the device, and any device whose parent id matches it, from every cached location,
     * so removing a gateway also drops its children.
     */
    private void removeDeviceFromCache(int deviceId) {
        List<LocationData> sbcLocationList = DeviceManager.getInstance().getLocations();
        for (LocationData sbcLocation : sbcLocationList) {
            CopyOnWriteArrayList<Device> sbcDeviceList = sbcLocation.getDevices();
            for(Device sbcDevice : sbcDeviceList)
            {
                if(deviceId == sbcDevice.getDeviceId()||deviceId == sbcDevice.getParentDeviceId()) {
                    // Removing inside the for-each works because a CopyOnWriteArrayList iterator
                    // walks a snapshot of the list.
                    sbcDeviceList.remove(sbcDevice);
                }
            }
            DeviceGroup sbcDeviceGroup = sbcLocation.getDeviceGroup();
            if(sbcDeviceGroup==null) {
                continue;
            }
            List<Integer> deviceIdList = sbcDeviceGroup.getDeviceIDs();
            if(deviceIdList==null) {
                continue;
            }
            // The group's id list is edited through its iterator; the break stops after the first
            // match, so any duplicates of the id remain.
            for (Iterator<Integer> it = deviceIdList.iterator(); it.hasNext(); ) {
                int id = it.next();
                if (id == deviceId) {
                    it.remove();
                    break;
                }
            }
        }
    }

    public void onDeviceUnbound(int deviceId) {
        Logger.log(Logger.LogLevel.INFO, logTag, "parseWebSocketUnbindDevice: "+deviceId);
        removeDeviceFromCache(deviceId);
        // Posts with no payload once the cache has been updated.
        EventBusHelper.post("refresh_data_success_type",null);
    }

    /**
     * @param gatewayType  deviceType
     * @param gatewayName deviceName
     * @param gatewayLocationId locationId
     * @param gatewaySerialNumber deviceSerialNumber
     * @param enrollPin enrollPin
     * @param token  token
     * */
    public void enrollDevice(int gatewayType, String gatewayName,
                               int gatewayLocationId, String gatewaySerialNumber, String enrollPin,String token)
    {
        // Enrollment goes over the websocket data source rather than HTTP: the request is wrapped
        // as a /v2/device/enroll message and sent as JSON text under request_pram. The result
        // callback is empty.
        EnrollDeviceRequest enrollDevice = new EnrollDeviceRequest(gatewayType,
                gatewayName,
                gatewayLocationId,
                gatewaySerialNumber,
                enrollPin,
                token);
        WebSocketMessage webSocketMessage = new WebSocketMessage();
        webSocketMessage.setMsgData(enrollDevice);
        webSocketMessage.setMsgFlag("request");
        webSocketMessage.setMsgType("/v2/device/enroll");
        JSONObject json = new JSONObject();
        Gson gson = new Gson();
        try
        {
            json.put("request_type", 3);

            json.put("request_pram", webSocketMessage.getRequest(gson));
            RemoteDataManager.getInstance().request("websocket_remote_ds", json, new RemoteCallback()
            {
                @Override
                public void onResult(Bundle resultBundle)
                {

                }
            });
        } catch (JSONException e)
        {
            Logger.log(logTag, "enrollDevice", e);
        }
    }
    /**
     * @param deviceId  device id
     * */
    public void getRunStatusById(int deviceId )
    {
        LocationInfo sbcLocation = DeviceManager.getInstance().getLocationInfoByDeviceId(deviceId);

        // Skips the request entirely when the device has no known location.
        if(sbcLocation!=null)
        {
            int authorizedType = sbcLocation.getmAuthorizedType();
            JSONObject jsonStr = new JSONObject();


            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            try
            {

                jsonObject.put("deviceId", deviceId);
                jsonObject.put("locationId", sbcLocation.getLocationID());
                jsonObject.put("authorizedType", authorizedType);
                jsonArray.put(jsonObject);
                // The request body has the form {"devices":[{deviceId, locationId,
                // authorizedType}]}, with one entry for this device.
                jsonStr.put("devices", jsonArray);

            } catch (JSONException e)
            {
                Logger.log(logTag, "getRunstatusByID", e);
            }
            String requestParams = jsonStr.toString();
            // The JSON carries RESERVED_ID as its requestId, but the HttpResponse gets a null
            // request type, and the result event topic is the API path.
            this.sendRemoteRequest(
                    buildRequestJson(
                            "cloud",
                            "post",
                            RequestType.RESERVED_ID,
                            true,
                            "v2/api/device/getRunstatusById",
                            requestParams
                    ),
                    null, "v2/api/device/getRunstatusById", new RequestCallback()
                    {
                        @Override
                        public void onSuccess(HttpResponse httpResponse, Object responseObject)
                        {
                            // Hands the response data to UserDataWebService.applyDeviceRunStatus.
                            UserDataWebService.getInstance().applyDeviceRunStatus(responseObject);
                        }
                    });
        }
    }

    /**
     * @param gatewayDeviceId   device Id
     * @param deviceId device id
     * @param enrollVerifyCode  enroll code
     * */
    public void checkEnrollVerifyCode(String gatewayDeviceId, String deviceId, String enrollVerifyCode)
    {
        Gson gson = new Gson();
        String requestParams = new EnrollVerifyCodeRequest(gatewayDeviceId, deviceId, enrollVerifyCode).getRequest(gson);
		// Nothing is done on success here; the outcome is posted on the topic named by the API
		// path.
		sendRemoteRequest(
                buildRequestJson(
                        "cloud",
                        "post",
                        RequestType.RESERVED_ID,
                        true,
                        "v2/api/device/checkEnrollVerifyCode",
                        requestParams
                ),
                RequestType.RESERVED_ID, "v2/api/device/checkEnrollVerifyCode", new RequestCallback()
                {
                    @Override
                    public void onSuccess(HttpResponse httpResponse, Object responseObject)
                    {

                    }
                });
    }
}
