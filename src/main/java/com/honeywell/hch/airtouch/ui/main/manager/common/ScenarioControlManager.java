/*
 * Sends scenario-control requests through the websocket remote data source and turns the pushed
 * replies into one outcome per location, reported to a single registered callback. A control call
 * records the location's pending scenario, the request body and the raw password, then starts a
 * 30-second timer for that location. Replies arrive on the main thread through the event bus and
 * fill a per-location map of device results. Once the scenario's devices are all accounted for, or
 * an error code settles the control, the timer is cancelled, the callback fires and the location's
 * state is cleared; if no decisive reply comes, the timer posts to a handler that reports a
 * timeout and clears the same state.
 */
package com.honeywell.hch.airtouch.ui.main.manager.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import util.Logger;
import util.Logger.LogLevel;
import com.honeywell.hch.airtouch.library.util.StringUtils;
import com.honeywell.hch.airtouch.plateform.countly.CountlyUtil;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.common.manager.base.BaseManager;
import com.honeywell.hch.homeplatform.datasource.RemoteCallback;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;
import com.honeywell.hch.homeplatform.device.util.DeviceTypeUtil;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.model.ScenarioDeviceModel;
import com.honeywell.hch.homeplatform.http.scenario.Scene;
import com.honeywell.hch.homeplatform.websocket.message.request.WebSocketMessage;
import com.honeywell.hch.homeplatform.websocket.message.request.data.ScenarioRequestData;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;
import com.honeywell.hch.homeplatform.websocket.message.response.data.ScenarioResponseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 情景控制管理类
 */

public class ScenarioControlManager extends BaseManager {

    /**
     * Held in a volatile field so the double-checked lazy creation in getInstance publishes a
     * fully built instance to other threads.
     */
    private static volatile ScenarioControlManager mManager = null;

    /**
     * The one listener for every outcome, whatever location or scenario it concerns; calling
     * setCallback again replaces it.
     */
    private WebSocketResultCallback mWebSocketResultCallback;

    // locationId -> 正在控制的scenarioId
    private LinkedHashMap<Integer, Integer> mCacheMap = new LinkedHashMap<>();

    /**
     * scenarioId -> last request body sent for it.
     */
    private LinkedHashMap<Integer, ScenarioRequestData> mRequestClientBodyMap = new LinkedHashMap<>();

    // scenarioId -> 用户输入的情景密码(未加密)，用于再次控制
    private LinkedHashMap<Integer, String> mScenarioPasswordMap = new LinkedHashMap<>();

    // 存储各location下设备的控制结果：locationId -> (deviceId -> 是否成功)
    private Map<Integer, Map<Integer, Boolean>> mDeviceResultMap = new HashMap<Integer, Map<Integer, Boolean>>();

    /**
     * One pending timeout per location: a new control of a location cancels and replaces its
     * timer, while other locations keep theirs.
     */
    private Map<Integer, Timer> timerMap = new HashMap<Integer, Timer>();

    /**
     * Written by each control call with its location; no other shown code reads it.
     */
    private int currentLocationId;

    /**
     * Creates the instance lazily under a lock on the HomeScenarioManager class object, checking
     * again inside the lock so only one instance is built.
     */
    public static ScenarioControlManager getInstance() {

        if (mManager == null) {
            synchronized (HomeScenarioManager.class){
                if (mManager == null) {
                    mManager = new ScenarioControlManager();
                    // Registration happens only on first creation; without it no reply reaches
                    // handleEventBus, and every control would end in a timeout.
                    EventBusHelper.register(mManager);
                }
            }
        }

        return mManager;
    }

    /**
     * Maps onto outcomes in handleEventBus: code 0 or completed progress gives success or fail,
     * 9004 the password case, 9006 fail or fail-no-detail, 9007 fail, 9014 and 9015 the coded
     * failure, -1 a network error, any other code fail, and the timer the timeout.
     */
    public interface WebSocketResultCallback {
        /**
         * 需要输入情景密码时回执
         * 
         * @param locationId
         * @param scenarioId
         */
        void controlPasswordError(int locationId, int scenarioId);

        /**
         * 控制超时回执
         * 
         * @param locationId
         * @param scenarioId
         */
        void controlTimeout(int locationId, int scenarioId);

        /**
         * 控制情景成功回执
         * 
         * @param locationId
         * @param scenarioId
         */
        void controlSuccess(int locationId, int scenarioId);

        /**
         * 控制情景部分成功回执( 有设备控制失败 )
         * 
         * @param locationId
         * @param scenarioId
         */
        void controlPartlySuccess(int locationId, int scenarioId);

        /**
         * 控制情景失败回执
         * 
         * @param locationId
         * @param scenarioId
         */
        void controlFail(int locationId, int scenarioId);

        /**
         *  具体控制错误码
         *
         * @param locationId
         * @param scenarioId
         * @param errorCode
         */
        void controlFailWithCode(int locationId, int scenarioId, int errorCode);
        /**
         * 控制情景没有详细信息的失败回执
         * 
         * @param locationId
         * @param scenarioId
         */
        void controlFailNoDetail(int locationId, int scenarioId);

        /**
         * 网络异常回执
         * 
         * @param locationId
         * @param scenarioId
         */
        void controlNetworkError(int locationId, int scenarioId);
    }

    /**
     * The timeout and event paths call the listener without a null check, so this must run before
     * either control method is used.
     */
    public void setCallback(WebSocketResultCallback webSocketResultCallback) {
        mWebSocketResultCallback = webSocketResultCallback;
    }

    /**
     * 控制情景
     * 
     * @param locationId
     * @param scenarioId
     * @param isAppOnline
     */
    public void controlScenario(int locationId, final int scenarioId, final boolean isAppOnline) {
        // A stored body means the scenario was controlled before in this process, so the raw
        // password kept beside it is reused; a scenario never sent before goes out with an empty
        // password.
        ScenarioRequestData clientBody = mRequestClientBodyMap.get(scenarioId);
        // 已经输入过情景密码
        if (clientBody != null) {
            controlScenarioWithPassword(locationId, scenarioId, mScenarioPasswordMap.get(scenarioId), isAppOnline);
        }
        // 没有输入情景密码
        else {
            controlScenarioWithPassword(locationId, scenarioId, "", isAppOnline);
        }
    }

    /**
     * 使用情景密码控制情景
     * 
     * @param locationId
     * @param scenarioId
     * @param scenarioPassword
     * @param isAppOnline
     */
    public void controlScenarioWithPassword(int locationId, final int scenarioId, String scenarioPassword, boolean isAppOnline) {
        // 将此次控制情景request存储
        currentLocationId = locationId;
        // The password is encoded only when it is non-empty and isAppOnline is false; otherwise it
        // goes into the request unchanged.
        String passwordEncrypted = scenarioPassword;
        if (!StringUtils.isEmpty(scenarioPassword) && !isAppOnline) {
            passwordEncrypted = StringUtils.encodePassword(scenarioPassword);
        }
        final ScenarioRequestData clientBody = new ScenarioRequestData(locationId, passwordEncrypted, scenarioId, isAppOnline);

        try {
            WebSocketMessage msgBody = new WebSocketMessage();
            // Clearing first drops the device results and pending scenario left by an earlier
            // control of this location, so replies for that old scenario stop passing
            // isScenarioPending unless another location holds the same id.
            clearState(locationId);
            // These entries must exist before the request goes out, because a reply is processed
            // only when its scenario id is found among the pending values of mCacheMap.
            mCacheMap.put(locationId, scenarioId);
            mRequestClientBodyMap.put(scenarioId, clientBody);
            // The raw, unencoded password is kept so controlScenario can resend it later and have
            // it encoded again.
            mScenarioPasswordMap.put(scenarioId, scenarioPassword);
            msgBody.setMsgData(clientBody);
            msgBody.setMsgFlag("request");
            msgBody.setMsgType("/v3/location/scenario");

            JSONObject jsonObject = new JSONObject();
            try {
                // Request type 3, with the serialized message under request_pram, is the envelope
                // passed to the websocket remote source.
                jsonObject.put("request_type", 3);
                jsonObject.put("request_pram", msgBody.getRequest(new Gson()));
                // The immediate callback result is ignored because outcomes arrive later as
                // event-bus pushes; the timeout is armed right after this call, and a
                // JSONException skips both the send and the timer.
                RemoteDataManager.getInstance().request("websocket_remote_ds", jsonObject, new RemoteCallback() {
                    @Override
                    public void onResult(Bundle bundle) {

                    }
                });

                //清除之前的timer
                startTimer(locationId, scenarioId);
            } catch (JSONException e) {
                Logger.log("ScenarioControlManager", "controlHomeScenario", e);
            }

        } catch (Exception e) {
            Logger.log(LogLevel.ERROR, "RegisterDevicePresenter", "Exception e = " + e.toString());
        }
        // The usage event is recorded after both try blocks, so it is sent whether or not the
        // request could be built.
        Map<String, String> segmentation = new HashMap<String, String>();
        segmentation.put("automation_scene_control", "tick");
        CountlyUtil.recordPlatformEvent("pro_scene", segmentation);
    }


    /**
     * Any timer already running for this location is cancelled and replaced, so only the latest
     * control of a location can time out. After 30000 ms the task posts message 1000 to
     * timeoutHandler, with the location in arg1 and the scenario in arg2.
     */
    private void startTimer(final int locationId, final int scenarioId){
        Logger.log(LogLevel.INFO, "ScenarioControlManager", "timerMap.size: " + timerMap.size());
        Timer mTimer = timerMap.get(locationId);
        if(mTimer == null){
            mTimer = new Timer();
        }else {
            cancelTimer(locationId);
            mTimer = new Timer();
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                Logger.log(LogLevel.INFO, "ScenarioControlManager", "task startTimer--");
                // The task runs on the Timer's own thread; the message is sent from a short-lived
                // extra thread and handled on timeoutHandler's looper, not here.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = Message.obtain();
                        msg.what = 1000;
                        msg.arg1 = locationId;
                        msg.arg2 = scenarioId;
                        timeoutHandler.sendMessage(msg);
                    }
                }).start();
            }
        };
        Logger.log(LogLevel.INFO, "ScenarioControlManager", "mTimer: " + mTimer);
        // Each Timer gets one task and is cancelled, never reused, once the control ends or is
        // superseded.
        mTimer.schedule(task, 30 * 1000);// 30秒后执行一次task


        timerMap.put(locationId, mTimer);



    }

    /**
     * Cancelling stops the Timer thread and drops any task not yet run; the entry is removed even
     * when no timer exists, so a second call does nothing.
     */
    private void cancelTimer(int locationId) {
        Timer mTimer = timerMap.get(locationId);
        if (mTimer != null) {
            mTimer.cancel();
        }
        timerMap.remove(locationId);
    }

    // 超时后的处理函数
    private Handler timeoutHandler = new Handler() {

        // Built with the no-argument constructor, so it is bound to the looper of the thread that
        // constructs the manager. On timeout it notifies the listener, resets the location's
        // controlling scenario to 0 if the location is found, and clears the timer and the state.
        @Override
        public void handleMessage(Message msg) {
            // Only code 1000 counts as a timeout; the location and scenario come from the arg1 and
            // arg2 set in startTimer.
            if (msg.what == 1000) {
                final int locationId = msg.arg1;
                final int scenarioId = msg.arg2;

                mWebSocketResultCallback.controlTimeout(locationId, scenarioId);
                final LocationData customerHomeModel = DeviceManager.getInstance().getLocationById(locationId);
                if (customerHomeModel != null) {
                    customerHomeModel.setControllingScenarioId(0);
                }

                cancelTimer(locationId);
                // Removing the pending scenario makes replies that arrive after the timeout fail
                // isScenarioPending, so they are dropped.
                clearState(locationId);
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Runs on the main thread for every event, but only the v2 and v3 scenario types are handled;
     * the pushed data sits under web_socket_parameters, and a null payload is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(final EventMessage eventModel) {
        switch (eventModel.getType()) {
        // 远程控制情景结果返回消息
        case "/v2/location/scenario":
        case "/v3/location/scenario": {
            PushMessageData pushMessageModel = (PushMessageData) eventModel.getData()
                    .get("web_socket_parameters");

            if (pushMessageModel == null) {
                break;
                // 接口返回错误码-1时回调网络异常
            }else if(pushMessageModel.getErrorCode() == -1){
                // Code -1 reports a network error for the location and scenario echoed in the
                // request and cancels that location's timer; the pending state is left in place,
                // so later replies for the scenario are still processed.
                ScenarioRequestData controlScenarioRequestBody1 = (ScenarioRequestData) pushMessageModel
                        .parseData(ScenarioRequestData.class);
                cancelTimer(controlScenarioRequestBody1.getLocationId());
                mWebSocketResultCallback.controlNetworkError(controlScenarioRequestBody1.getLocationId(),controlScenarioRequestBody1.getScenario());
                break;
            }

            try {
                // A progress push carries one device's result; any other flag is the overall reply
                // to the request. A progress result is stored only while its scenario is pending,
                // and error code 0 means the device succeeded.
                if (pushMessageModel.getMsgFlag().equals("progress")) {
                    ScenarioResponseData controlScenarioProgressResponse = (ScenarioResponseData) pushMessageModel.parseData(
                            ScenarioResponseData.class);
                    if (isScenarioPending(controlScenarioProgressResponse.getmScenario())) {
                        if (pushMessageModel.getErrorCode() == 0) {
                            updateDeviceResult(controlScenarioProgressResponse.getLocationId(), controlScenarioProgressResponse.getmDeviceId(), true);

                        } else {
                            updateDeviceResult(controlScenarioProgressResponse.getLocationId(), controlScenarioProgressResponse.getmDeviceId(), false);
                        }
                    } else {
                        // 已经不存在的情景上报了结果,直接丢弃
                    }
                    // The completion check runs even for dropped results, but after clearState
                    // there is no map for the location, so it returns false. Example: for a
                    // scenario with devices 5 and 6, progress for 5 (true) then 6 (false) gives
                    // two entries against two devices, with one success out of two, so controlFail
                    // fires.
                    if (isAllDevicesReported(controlScenarioProgressResponse.getLocationId(), controlScenarioProgressResponse.getmScenario())) {
                        cancelTimer(controlScenarioProgressResponse.getLocationId());
                        if (isAllDevicesSucceeded(controlScenarioProgressResponse.getLocationId(), controlScenarioProgressResponse.getmScenario())) {
                            mWebSocketResultCallback.controlSuccess(controlScenarioProgressResponse.getLocationId(), controlScenarioProgressResponse.getmScenario());
                        } else {
                            mWebSocketResultCallback.controlFail(controlScenarioProgressResponse.getLocationId(), controlScenarioProgressResponse.getmScenario());
                        }
                        clearState(controlScenarioProgressResponse.getLocationId());
                    }
                } else {
                    ScenarioResponseData controlScenarioResponseModel = (ScenarioResponseData) pushMessageModel.parseData(
                            ScenarioResponseData.class);
                    if (isScenarioPending(controlScenarioResponseModel.getmScenario())) {
                        if (pushMessageModel.getErrorCode() == 0) {
                            // Success starts the map with every controllable device marked true.
                            // If every device in the scenario is controllable, the sizes match at
                            // once and success is reported; otherwise progress pushes must fill
                            // the remaining entries.
                            initDeviceResults(controlScenarioResponseModel.getLocationId(), controlScenarioResponseModel.getmScenario());
                            if (isAllDevicesReported(controlScenarioResponseModel.getLocationId(), controlScenarioResponseModel.getmScenario())) {
                                cancelTimer(controlScenarioResponseModel.getLocationId());
                                mWebSocketResultCallback.controlSuccess(controlScenarioResponseModel.getLocationId(),
                                        controlScenarioResponseModel.getmScenario());
                                clearState(controlScenarioResponseModel.getLocationId());
                            } else {
                                // 还没有全部上报、等待进度通知
                            }
                        } else if (pushMessageModel.getErrorCode() == 9004) {
                            // Code 9004 ends the control with the password callback, after which
                            // the caller can retry through controlScenarioWithPassword.
                            cancelTimer(controlScenarioResponseModel.getLocationId());
                            // The error callbacks report the location carried in the response.
                            mWebSocketResultCallback.controlPasswordError(controlScenarioResponseModel.getLocationId(), controlScenarioResponseModel.getmScenario());
                            clearState(controlScenarioResponseModel.getLocationId());
                        } else if (pushMessageModel.getErrorCode() == 9006) {
                            // Code 9006 replaces the location's map with the normal and abnormal
                            // lists from the reply, then marks each non-controllable device false.
                            // Fail-no-detail is chosen only when no entry ended up false;
                            // otherwise the plain failure is reported.
                            recordScenarioResults(controlScenarioResponseModel.getLocationId(), controlScenarioResponseModel.getWsScenarioNormalResps(),
                                    controlScenarioResponseModel.getWsScenarioAbnormalRespList());
                            markNonControllableDevicesFailed(controlScenarioResponseModel.getLocationId(), controlScenarioResponseModel.getmScenario());
                            cancelTimer(controlScenarioResponseModel.getLocationId());
                            if (getFailedDeviceIds(controlScenarioResponseModel.getLocationId()).size() == 0) {
                                mWebSocketResultCallback.controlFailNoDetail(controlScenarioResponseModel.getLocationId(), controlScenarioResponseModel.getmScenario());
                            }
                            else {
                                mWebSocketResultCallback.controlFail(controlScenarioResponseModel.getLocationId(), controlScenarioResponseModel.getmScenario());
                            }
                            clearState(controlScenarioResponseModel.getLocationId());
                        }
                        else if (pushMessageModel.getErrorCode() == 9007) {
                            // Code 9007 replaces the location's map with one false entry for the
                            // reported device, so the completion check passes at once only for a
                            // one-device scenario; otherwise progress pushes must fill the map.
                            recordSingleDeviceResult(controlScenarioResponseModel, false);
                            if (isAllDevicesReported(controlScenarioResponseModel.getLocationId(), controlScenarioResponseModel.getmScenario())) {
                                cancelTimer(controlScenarioResponseModel.getLocationId());
                                mWebSocketResultCallback.controlFail(controlScenarioResponseModel.getLocationId(), controlScenarioResponseModel.getmScenario());
                                clearState(controlScenarioResponseModel.getLocationId());
                            }
                            else {
                                // 还没有全部上报、等待进度通知
                            }
                        }
                        else if(pushMessageModel.getErrorCode() == 9014
                                || pushMessageModel.getErrorCode() == 9015){
                            // Codes 9014 and 9015 pass the raw code to the listener instead of the
                            // generic failure.
                            cancelTimer(controlScenarioResponseModel.getLocationId());
                            mWebSocketResultCallback.controlFailWithCode(controlScenarioResponseModel.getLocationId(), controlScenarioResponseModel.getmScenario(), pushMessageModel.getErrorCode());
                            clearState(controlScenarioResponseModel.getLocationId());
                        }
                        else {
                            // 其他错误码统一调用失败接口
                            cancelTimer(controlScenarioResponseModel.getLocationId());
                            mWebSocketResultCallback.controlFail(controlScenarioResponseModel.getLocationId(), controlScenarioResponseModel.getmScenario());
                            clearState(controlScenarioResponseModel.getLocationId());
                        }
                    } else {
                        // 情景已经不存在，直接丢弃
                    }
                }
            } catch (Exception e) {
                // An exception thrown while parsing, or while resolving locations, scenarios and
                // devices, is only logged. If it happens before cancelTimer, the location's timer
                // keeps running and can still report a timeout.
                Logger.log(LogLevel.ERROR, "ScenarioControlManager", "handleEventBus Exception e = " + e.toString());
            }
            break;
        }
        default:
            break;
        }
    }

    /**
     * Collects the device ids marked false for the location; the outer loop visits every location,
     * but the condition keeps only the requested one. The list is empty when the location has no
     * results, for example after clearState.
     */
    public List<Integer> getFailedDeviceIds(int locationId) {
        List<Integer> returnList = new ArrayList<Integer>();
        for (Map.Entry<Integer, Map<Integer, Boolean>> entry : mDeviceResultMap.entrySet()) {
            int deviceLocationId = entry.getKey();
            Map<Integer, Boolean> deviceIdMap = entry.getValue();
            for (Map.Entry<Integer, Boolean> deviceEntry : deviceIdMap.entrySet()) {
                if (deviceLocationId == locationId && !deviceEntry.getValue()) {
                    returnList.add(deviceEntry.getKey());
                }
            }
        }
        return returnList;
    }

    /**
     * Same walk as getFailedDeviceIds, but it keeps entries marked true; isAllDevicesSucceeded
     * compares this count with the scenario's device total.
     */
    public List<Integer> getSucceededDeviceIds(int locationId) {
        List<Integer> returnList = new ArrayList<Integer>();
        for (Map.Entry<Integer, Map<Integer, Boolean>> entry : mDeviceResultMap.entrySet()) {
            int deviceLocationId = entry.getKey();
            Map<Integer, Boolean> deviceIdMap = entry.getValue();
            for (Map.Entry<Integer, Boolean> deviceEntry : deviceIdMap.entrySet()) {
                if (deviceLocationId == locationId && deviceEntry.getValue()) {
                    returnList.add(deviceEntry.getKey());
                }
            }
        }
        return returnList;
    }

    /**
     * 清空保存的设备结果及正在控制的情景
     * 
     * @param locationId
     */
    private void clearState(int locationId) {
        // Timers, stored request bodies and passwords are left alone: callers cancel the timer
        // separately, and bodies and passwords stay for later resends.
        mDeviceResultMap.remove(locationId);
        mCacheMap.remove(locationId);
    }

    /**
     * Adds or overwrites one device's result and creates the location's map on first use; a
     * repeated report for the same device replaces the earlier value without growing the map.
     */
    private void updateDeviceResult(int locationId, int deviceId, boolean isSuccess) {
        if (mDeviceResultMap.containsKey(locationId)) {
            mDeviceResultMap.get(locationId).put(deviceId, isSuccess);
        } else {
            Map<Integer, Boolean> deviceResult = new HashMap<Integer, Boolean>();
            deviceResult.put(deviceId, isSuccess);
            mDeviceResultMap.put(locationId, deviceResult);
        }
    }

    /**
     * Replaces any earlier results for the location. Devices that DeviceTypeUtil does not count as
     * controllable get no entry and are left to progress pushes; a scenario that is not found
     * yields an empty map.
     */
    private void initDeviceResults(int locationId, int scenarioId) {
        Map<Integer, Boolean> deviceResult = new HashMap<Integer, Boolean>();

        Scene scenario = DeviceManager.getInstance().getLocationById(locationId).getScenarioById(scenarioId);
        if (scenario != null) {
            LocationData customerHomeModel = DeviceManager.getInstance().getLocationById(locationId);
            for (ScenarioDeviceModel scenarioDevice : scenario.getDeviceList()) {
                if (DeviceTypeUtil.isControllable(customerHomeModel.getDeviceById(scenarioDevice.getDeviceId())
                        .getDeviceInfo().getDeviceType())) {
                    deviceResult.put(scenarioDevice.getDeviceId(), true);
                }
            }
        }
        mDeviceResultMap.put(locationId, deviceResult);
    }

    /**
     * 初始将情景中不可控设备设为false
     *
     * @param locationId
     * @param scenarioId
     */
    private void markNonControllableDevicesFailed(int locationId, int scenarioId) {
        // Works on the map just written by recordScenarioResults, so that call must come first;
        // reported devices keep their values unless they are non-controllable, which are forced to
        // false.
        Map<Integer, Boolean> deviceResult = mDeviceResultMap.get(locationId);
        Scene scenario = DeviceManager.getInstance().getLocationById(locationId).getScenarioById(scenarioId);
        if (scenario != null) {
            LocationData customerHomeModel = DeviceManager.getInstance().getLocationById(locationId);
            for (ScenarioDeviceModel scenarioDevice : scenario.getDeviceList()) {
                if (!DeviceTypeUtil.isControllable(customerHomeModel.getDeviceById(scenarioDevice.getDeviceId())
                        .getDeviceInfo().getDeviceType())) {
                    deviceResult.put(scenarioDevice.getDeviceId(), false);
                }
            }
        }
        mDeviceResultMap.put(locationId, deviceResult);
    }

    private void recordScenarioResults(int locationId, final List<ScenarioResponseData> controlSuccess,
                                       final List<ScenarioResponseData> controlFailed) {

        // Builds a fresh map, so results from earlier progress pushes are discarded; a device
        // found in both lists ends up false because the failed list is applied second.
        Map<Integer, Boolean> deviceResult = new HashMap<Integer, Boolean>();

        if (controlSuccess != null && controlSuccess.size() > 0) {
            for (ScenarioResponseData scenarioDevicesSuccessModel : controlSuccess) {
                deviceResult.put(scenarioDevicesSuccessModel.getmDeviceId(), true);
            }
        }
        if (controlFailed != null && controlFailed.size() > 0) {
            for (ScenarioResponseData scenarioDevicesFailModel : controlFailed) {
                deviceResult.put(scenarioDevicesFailModel.getmDeviceId(), false);
            }
        }
        mDeviceResultMap.put(locationId, deviceResult);
    }

    private void recordSingleDeviceResult(ScenarioResponseData scenarioDevicesFailModel, boolean isSuccess) {
        // Overwrites the location's whole map, dropping any results collected before it.
        Map<Integer, Boolean> deviceResult = new HashMap<Integer, Boolean>();
            deviceResult.put(scenarioDevicesFailModel.getmDeviceId(), isSuccess);
        mDeviceResultMap.put(scenarioDevicesFailModel.getLocationId(), deviceResult);
    }


    /**
     * Complete means one result per scenario device, counted by size alone. Example: a
     * three-device scenario with results for devices 1 and 2 gives 2 against 3 and returns false;
     * a missing map or an unknown scenario also returns false.
     */
    private boolean isAllDevicesReported(int locationId, int scenarioId) {
        if (mDeviceResultMap.containsKey(locationId)) {
            Scene scenario = DeviceManager.getInstance().getLocationById(locationId).getScenarioById(scenarioId);
            if (scenario != null) {
                if (scenario.getDeviceList().size() == mDeviceResultMap.get(locationId).size()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Compares the count of true entries for the location with the scenario's device total, so 2
     * successes out of 3 devices returns false; callers reach it only after isAllDevicesReported
     * has found the scenario.
     */
    private boolean isAllDevicesSucceeded(int locationId, int scenarioId) {
        int deviceSuccess = getSucceededDeviceIds(locationId).size();
        Scene scenario = DeviceManager.getInstance().getLocationById(locationId).getScenarioById(scenarioId);
        if (deviceSuccess == scenario.getDeviceList().size()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 控制的情景是否存在
     * 
     * @param scenarioId
     * @return
     */
    private boolean isScenarioPending(int scenarioId) {
        // Matches by scenario id alone across all pending locations, so a reply passes if any
        // location is currently controlling that id.
        for (Map.Entry<Integer, Integer> entry : mCacheMap.entrySet()) {
            if (scenarioId == entry.getValue()) {
                return true;
            }
        }
        return false;
    }
}
