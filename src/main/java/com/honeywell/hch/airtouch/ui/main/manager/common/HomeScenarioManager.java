/*
 * Tracks scenario-switch commands sent over the websocket and turns the per-device push replies
 * into one outcome per location. controlScenario stores the request's msgId under its location,
 * sends it through RemoteDataManager and arms a 30-second timer. handleEventBus then runs on the
 * main thread and collects device replies until every device of the location has answered or an
 * error code ends the request early. It reports success, failure, password error or timeout to the
 * single WebSocketResultCallback. The pending ids, results and timers are shared state of the
 * event-bus-registered singleton, all keyed by location id, and setCallback must precede replies
 * because the callback is invoked without a null check.
 */
package com.honeywell.hch.airtouch.ui.main.manager.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import util.Logger;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.manager.base.BaseManager;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;
import com.honeywell.hch.homeplatform.datasource.RemoteCallback;
import com.honeywell.hch.homeplatform.device.util.DeviceTypeUtil;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.websocket.message.request.WebSocketMessage;
import com.honeywell.hch.homeplatform.websocket.message.request.data.ScenarioRequestData;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;
import com.honeywell.hch.homeplatform.websocket.message.response.data.ScenarioResponseData;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Module Name : 首页btn控制结果的callback
 */

public class HomeScenarioManager extends BaseManager {

    private WebSocketResultCallback callback;
    private static volatile HomeScenarioManager instance;
    private static int currentLocationId;
    /**
     * Holds the latest request msgId per location; a new request for the same location replaces
     * it, so replies to the older request stop matching.
     */
    private LinkedHashMap<Integer,String>pendingMsgIds = new LinkedHashMap<>();
    /**
     * Maps each location to the device ids that have replied and whether each reply succeeded; a
     * device replying twice overwrites its entry rather than raising the count.
     */
    private Map<Integer,Map<Integer,Boolean>> deviceResults = new HashMap<>();
    /**
     * Holds one pending timeout Timer per location, replaced on each new request.
     */
    private Map<Integer, Timer> timers = new HashMap<>();

    /**
     * The instance is created and registered on the event bus only once. Every call overwrites the
     * static currentLocationId. Failure callbacks report the location in the response.
     */
    public static HomeScenarioManager getInstance(int locationId) {
        // Double-checked locking on the volatile field keeps construction and event bus
        // registration to one instance across threads.
        if (instance == null) {
            synchronized (HomeScenarioManager.class) {
                if (instance == null) {
                    instance = new HomeScenarioManager();
                    EventBusHelper.register(instance);
                }
            }
        }
        currentLocationId = locationId;
        return instance;
    }

    public void setCallback(WebSocketResultCallback tWebSocketResultCallback){
        callback = tWebSocketResultCallback;
    }

    public void controlScenario(int locationId,int scenario,String password){
        ScenarioRequestData requestData = new ScenarioRequestData(locationId, password ,scenario);

        try {
            WebSocketMessage webSocketMessage = new WebSocketMessage();
            // Replies left from an earlier request for this location are dropped so the reply
            // count starts from zero.
            deviceResults.remove(locationId);
            pendingMsgIds.put(locationId, webSocketMessage.getMsgId());
            webSocketMessage.setMsgData(requestData);
            webSocketMessage.setMsgFlag("request");
            webSocketMessage.setMsgType("/v3/location/scenario");

            final JSONObject params = new JSONObject();
            try {
                // The reply callback is empty because results arrive later as event bus pushes,
                // not through this callback.
                params.put("request_type", 3);
                params.put("request_pram",webSocketMessage.getRequest(new Gson()));
                RemoteDataManager.getInstance().request("websocket_remote_ds",params,new RemoteCallback() {
                    @Override
                    public void onResult(Bundle resultData) {

                    }
                });
                // If building the params throws JSONException, this line is not reached and no
                // timeout is scheduled for the request.
                startTimer(locationId);

            } catch (JSONException jsonException) {
                Logger.log(HomeScenarioManager.class.getSimpleName(), "controlHomeScenario", jsonException);
            }
        }catch (Exception e){
            Logger.log(Logger.LogLevel.ERROR, "RegisterDevicePresenter", "Exception e = " + e.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventMessage event) {
        Logger.log(Logger.LogLevel.ERROR, "HomeScenarioManager", "event.getType(): " + event.getType());
        switch (event.getType()) {
            case "/v3/location/scenario":
                // The push payload travels in the event's data map under web_socket_parameters; a
                // missing payload ends handling.
                PushMessageData pushData = (PushMessageData) event.getData().get("web_socket_parameters");
                if (pushData == null) {
                    return;
                }
                try {
                    ScenarioResponseData responseData = parseResponse(pushData);
                    // The msgId is matched against the pending ids of every location, not only the
                    // one named in the reply.
                    if(hasPendingMsgId(pushData.getMsgId())){//判断是否在待处理的msgId列表
                        if (pushData.getErrorCode() == 0){
                            recordDeviceResult(responseData, true);
                            // Worked example: a location with 3 devices gets replies 0, 0, 0;
                            // after the third the map holds 3 entries, equal to the device count,
                            // all true, so success is reported, the cached scenario updated and
                            // pending state cleared.
                            if (isAllDevicesReported(responseData)) {
                                if (isAllDevicesSucceeded(responseData)) {
                                    cancelTimer(responseData.getLocationId());//取消定时器
                                    callback.controlSucess(responseData.getLocationId(), responseData.getmScenario());//执行成功
                                    LocationData locationData = DeviceManager.getInstance().getLocationById(responseData.getLocationId());

                                    if(locationData != null){
                                        locationData.setScenario(responseData.getmScenario());
                                    }
                                    removeRequest(responseData.getLocationId(),pushData.getMsgId());
                                } else {
                                    cancelTimer(responseData.getLocationId());//取消定时器
                                    callback.controlFail(responseData.getLocationId());//执行失败
                                    removeRequest(responseData.getLocationId(),pushData.getMsgId());
                                }
                            }
                        } else if (pushData.getErrorCode() == 9004){
                            // A password error cancels the timer but keeps the pending msgId and
                            // recorded replies, so later replies carrying the same msgId are still
                            // processed.
                            cancelTimer(responseData.getLocationId());//取消定时器
                            callback.controlPasswordError(responseData.getLocationId());
                        } else if (pushData.getErrorCode() == 9006){
                            recordDeviceResult(responseData, false);
                            // A failure from a device whose type DeviceTypeUtil supports fails the
                            // location at once; failures from other or unknown devices only add to
                            // the reply count.
                            if(isSupportedDevice(responseData)){
                                cancelTimer(responseData.getLocationId());//取消定时器
                                callback.controlFail(responseData.getLocationId());//执行失败
                                removeRequest(responseData.getLocationId(),pushData.getMsgId());
                            } else if (isAllDevicesReported(responseData)) {
                                cancelTimer(responseData.getLocationId());//取消定时器
                                callback.controlFail(responseData.getLocationId());//执行失败
                                removeRequest(responseData.getLocationId(),pushData.getMsgId());
                            }
                        } else if (pushData.getErrorCode() == 9007){
                            // A 9007 failure never ends the request early. Example: replies 0, 0,
                            // 9007 for 3 devices give 3 entries with one false, and controlFail is
                            // reported after the third.
                            recordDeviceResult(responseData, false);
                            if (isAllDevicesReported(responseData)) {
                                cancelTimer(responseData.getLocationId());//取消定时器
                                callback.controlFail(responseData.getLocationId());//执行失败
                                removeRequest(responseData.getLocationId(),pushData.getMsgId());
                            }
                        }
                    }
                } catch (Exception e){
                    // malformed push data is ignored
                }
                break;

            case "/v2/location/scenario/switched":
                PushMessageData pushData2 = (PushMessageData) event.getData().get("web_socket_parameters");
                try {
                    // The payload is turned back into JSON with Gson to read locationId and
                    // scenario. It is not checked against pending msgIds, and success is reported
                    // only for locations DeviceManager knows.
                    final String jsonData = new Gson().toJson(pushData2.getData());
                    JSONObject jsonObject = null;
                    jsonObject = new JSONObject(jsonData);

                    int locationId = jsonObject.getInt("locationId");
                    int scenario = jsonObject.getInt("scenario");

                    LocationData locationData = DeviceManager.getInstance().getLocationById(locationId);

                    if(locationData != null){
                        locationData.setScenario(scenario);
                        callback.controlSucess(locationId,scenario);
                    }
                } catch (JSONException c) {
                    c.printStackTrace();
                }
                break;
        }
    }

    private boolean isSupportedDevice(ScenarioResponseData responseData){
        Device device = DeviceManager.getInstance().getDeviceById(responseData.getmDeviceId());
        // Unknown device ids count as unsupported.
        return device != null && DeviceTypeUtil.isSupportedType(device.getDeviceType());
    }

    /**
     * Adds or overwrites this device's outcome, creating the location's map on the first reply
     * after controlScenario cleared it.
     */
    private void recordDeviceResult(ScenarioResponseData pushData, boolean success) {
        Map<Integer, Boolean> tDeviceMap = deviceResults.get(pushData.getLocationId());
        if (tDeviceMap == null) {
            tDeviceMap = new HashMap<>();
        }
        tDeviceMap.put(pushData.getmDeviceId(),success);
        deviceResults.put(pushData.getLocationId(), tDeviceMap);
    }

    /**
     * Compares only how many devices replied with how many DeviceManager lists for the location;
     * which devices replied is not checked. Returns false when the location has no recorded
     * replies.
     */
    private boolean isAllDevicesReported(ScenarioResponseData pushData) {
        for (Map.Entry<Integer, Map<Integer, Boolean>> entry : deviceResults.entrySet()) {
            int locationId = entry.getKey();
            Map<Integer, Boolean> mapVal = entry.getValue();
            if(locationId == pushData.getLocationId()){
                LocationData locationData = DeviceManager.getInstance().getLocationById(locationId);
                if(mapVal.size() == locationData.getDevices().size()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true only when the location has a result map and every entry is true; an absent map
     * gives false.
     */
    private boolean isAllDevicesSucceeded(ScenarioResponseData pushData) {
        for (Map.Entry<Integer, Map<Integer, Boolean>> entry : deviceResults.entrySet()) {
            int locationId = entry.getKey();
            Map<Integer, Boolean> mapVal = entry.getValue();
            if(locationId == pushData.getLocationId()){
                for(Map.Entry<Integer, Boolean> val : mapVal.entrySet()){
                    if(!val.getValue()){
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the location's recorded replies and pending msgId, so further replies to that request
     * no longer match.
     */
    private void removeRequest(int locationId,String msgId){
        deviceResults.remove(locationId);
        pendingMsgIds.remove(locationId);
    }

    private ScenarioResponseData parseResponse(PushMessageData pushData) {
        ScenarioResponseData responseData;
        // A parse failure propagates to handleEventBus, whose catch drops the push.
        responseData = (ScenarioResponseData) pushData.parseData(ScenarioResponseData.class);
        return responseData;
    }

    private void startTimer(final int locationId) {
        Logger.log(Logger.LogLevel.INFO, "HomeScenarioManager", "timerMap.size: " + timers.size());
        Timer mTimer = null;
        // An existing timer for the location is cancelled and removed before a new Timer is made,
        // so only the newest request's timeout can fire.
        if ((mTimer = (Timer) timers.get(locationId)) == null) {
            mTimer = new Timer();
        } else {
            cancelTimer(locationId);
            mTimer = new Timer();
        }

        TimerTask mTimerTask = new TimerTask() {
            // Runs on the Timer's background thread and posts message 1000 with the location id in
            // arg1, so the timeout is handled on the handler's thread.
            public void run() {
                Logger.log(Logger.LogLevel.INFO, "HomeScenarioManager", "task startTimer--");
                new Thread(new Runnable() {
                    public void run() {
                        Message msg = Message.obtain();
                        msg.what = 1000;
                        msg.arg1 = locationId;
                        timeoutHandler.sendMessage(msg);
                    }
                }).start();
            }
        };

        Logger.log(Logger.LogLevel.INFO, "HomeScenarioManager", "mTimer: " + mTimer);
        mTimer.schedule(mTimerTask, 30 * 1000);
        timers.put(locationId, mTimer);
    }

    // handles the control timeout message (what == 1000) sent by the timer task
    private Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler uses the default constructor, so it runs on the looper of the thread
            // that built the singleton. A timeout resets the location's controlling scenario id to
            // 0 and removes the timer, but the pending msgId and replies stay until the next
            // request for that location.
            if (msg.what == 1000) {
                int locationId = msg.arg1;
                callback.controlTimeout(locationId);
                LocationData locationData = DeviceManager.getInstance().getLocationById(locationId);

                if(locationData != null){
                    locationData.setControllingScenarioId(0);
                }
                cancelTimer(locationId);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * For a location with no timer, only the map removal happens.
     */
    private void cancelTimer(int locationId) {
        Timer mTimer = timers.get(locationId);
        if (mTimer != null) {
            mTimer.cancel();
        }
        timers.remove(locationId);
    }

    /**
     * Linear scan over all pending ids; msgId must be non-null because equals is called on it.
     */
    private boolean hasPendingMsgId(String msgId) {
        for (Map.Entry<Integer, String> entry : pendingMsgIds.entrySet()) {
            String mapVal = entry.getValue();
            if(msgId.equals(mapVal)){
               return true;
            }
        }
        return false;
    }
    /**
     * Outcome callbacks keyed by location id; controlSucess also receives the scenario now active.
     */
    public interface WebSocketResultCallback{
        void controlSucess(int locationId,int scenario);
        void controlFail(int locationId);
        void controlPasswordError(int locationId);
        void controlTimeout(int locationId);
    }
}
