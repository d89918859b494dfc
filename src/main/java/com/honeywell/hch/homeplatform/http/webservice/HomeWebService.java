package com.honeywell.hch.homeplatform.http.webservice;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

import util.Logger;

/**
 * The web pages' own cloud requests ("H5_HTTP_REQUEST", posted by the JS bridge's cmd_webapi_send)
 * other than the device ones DeviceWebService takes: the page's request data is sent as the whole
 * request, and a success is answered to the page ("send_cmmd_result" under the request's callback
 * id), as DeviceWebService answers its own.
 */
public class HomeWebService extends BaseWebService {
    private static final String TAG = "HomeWebService";
    /** The URLs DeviceWebService answers. */
    private static final List<String> DEVICE_URLS = Arrays.asList("v1/api/device/unBind", "device/getMoreInfo/");
    private static final HomeWebService INSTANCE = new HomeWebService();

    public static HomeWebService getInstance() {
        return INSTANCE;
    }

    public void registerEventBus() {
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleRequestEvent(EventMessage eventMessage) {
        if (!"H5_HTTP_REQUEST".equals(eventMessage.getType()) || eventMessage.getData() == null
                || DEVICE_URLS.contains(eventMessage.getData().getString("requestUrl"))) {
            return;
        }
        try {
            JSONObject request = new JSONObject(eventMessage.getData().getString("requestData"));
            sendRemoteRequest(request, null, "", new RequestCallback() {
                @Override
                public void onSuccess(HttpResponse httpResponse, Object responseObject) {
                    sendCommandResult(httpResponse, responseObject);
                }
            });
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }
}
