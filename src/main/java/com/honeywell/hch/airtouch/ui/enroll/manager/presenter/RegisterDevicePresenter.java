/*
 * Runs the last steps of adding a device: the bind request, waiting for the device to register,
 * and checking that it comes online. bindDevice arms a timeout on bindTimer and calls
 * enrollDevice, which sends the enroll request through DeviceWebService. Replies and pushes come
 * back as event-bus messages, handled on the main thread in handleEventBus. A successful enroll
 * either reports success at once or waits up to 30 s on registerTimer for a register push, while
 * startRegister separately polls run status every 3 s for up to 60 s. Timer threads only post
 * codes to the Handler, so view calls run on the Handler's thread. Call register before binding so
 * results are delivered, and call unregister and cancelTimers when done.
 */
package com.honeywell.hch.airtouch.ui.enroll.manager.presenter;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.NetworkUtil;
import com.honeywell.hch.airtouch.plateform.config.EnrollState;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.eventbus.EventMessage;
import com.honeywell.hch.airtouch.ui.enroll.data.EnrollManager;
import com.honeywell.hch.airtouch.ui.enroll.interfacefile.IRegisterDeviceView;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.webservice.DeviceWebService;
import com.honeywell.hch.homeplatform.device.util.DeviceTypeUtil;
import com.honeywell.hch.homeplatform.websocket.message.response.EnrollResultData;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterDevicePresenter {
    /**
     * Device id from the last successful enroll result, reported through addDeviceSuccess; a
     * failed data refresh resets it to 0.
     */
    private int deviceId;
    private final String tag = "RegisterDevicePresenter";
    /**
     * Allows a single delayed re-enroll after error 1010; bindDevice clears it for each new bind.
     */
    private boolean hasRetried = false;
    /**
     * Cleared once an enroll result arrives, so a timeout message already queued no longer reports
     * a timeout to the view.
     */
    private boolean bindTimeoutEnabled = true;
    /**
     * Stays true while registration is awaited; once it is false, refresh events report success,
     * the register timeout stays silent and unknown enroll errors go straight to otherFailed.
     */
    private boolean notifyOnRegister = true;
    /**
     * Set by startRegister; run-status polling stops retrying once 60000 ms have passed since this
     * time.
     */
    private long startTime = -1L;
    /**
     * Counts network-wait retries; it is reset only after the limit is reached.
     */
    private long retryCount = 0L;
    private long maxRetryCount = 3L;
    /**
     * Both timers are set to null when cancelled, because a cancelled Timer cannot schedule again,
     * and they are created again on next use.
     */
    Timer bindTimer = new Timer();
    Timer registerTimer = new Timer();
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the presenter, and
     * every message code below is handled there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                // Bind timeout: reported only if no enroll result has arrived yet, and the timer
                // is discarded either way.
                case 1000:
                    if (RegisterDevicePresenter.this.bindTimeoutEnabled) {
                        RegisterDevicePresenter.this.view.bindTimeoutError();
                    }
                    RegisterDevicePresenter.this.cancelBindTimer();
                    break;
                // Register timeout: while registration is still awaited, success is reported with
                // device id 0 rather than an error.
                case 1001:
                    Logger.log(Logger.LogLevel.ERROR, "RegisterDevicePresenter", "REGISTER_DEVICE_MSG_TIME_OUT");
                    if (RegisterDevicePresenter.this.notifyOnRegister) {
                        RegisterDevicePresenter.this.view.addDeviceSuccess(0);
                    }
                    RegisterDevicePresenter.this.cancelRegisterTimer();
                    break;
                case 1002:
                    // No network yet: retry binding a limited number of times
                    if (RegisterDevicePresenter.this.retryCount < RegisterDevicePresenter.this.maxRetryCount) {
                        RegisterDevicePresenter.this.bindDevice();
                        RegisterDevicePresenter.this.retryCount++;
                        break;
                    }
                    RegisterDevicePresenter.this.retryCount = 0L;
                    Logger.log(Logger.LogLevel.ERROR, "RegisterDevicePresenter", "Internet is unreachable!");
                    RegisterDevicePresenter.this.view.networkUnavailable();
                    break;
                // Success without a register step: other listeners are told enrollment ended, then
                // the enrolled id is reported.
                case 1003:
                    EventBusHelper.post("after_enroll_end", null);
                    RegisterDevicePresenter.this.view.addDeviceSuccess(RegisterDevicePresenter.this.deviceId);
                    break;
                case 1004:
                    RegisterDevicePresenter.this.queryRunStatus();
                    break;
                // The 60 s run-status deadline: pending polls are dropped so none run after the
                // failure is shown.
                case 1005:
                    RegisterDevicePresenter.this.handler.removeMessages(1004);
                    RegisterDevicePresenter.this.view.networkUnavailable();
                    break;
                // Delayed single re-enroll after error 1010; setting hasRetried makes a second
                // 1010 end in otherFailed.
                case 1006:
                    RegisterDevicePresenter.this.enrollDevice();
                    RegisterDevicePresenter.this.hasRetried = true;
                    break;
                // QR-code bind timeout, guarded and followed by timer cleanup in the same way as
                // code 1000.
                case 1007:
                    if (RegisterDevicePresenter.this.bindTimeoutEnabled) {
                        RegisterDevicePresenter.this.view.qrcodeTimeOut();
                    }
                    RegisterDevicePresenter.this.cancelBindTimer();
                    break;
                default:
                    break;
            }
            super.handleMessage(message);
        }
    };
    TimerTask bindTimeoutTask = new TimerTask() {
        @Override
        public void run() {
            Logger.log(Logger.LogLevel.ERROR, "RegisterDevicePresenter", "bindTask Timeout !!!");
            Message obtain = Message.obtain();
            obtain.what = 1000;
            RegisterDevicePresenter.this.handler.sendMessage(obtain);
        }
    };
    TimerTask qrcodeTimeoutTask = new TimerTask() {
        @Override
        public void run() {
            Logger.log(Logger.LogLevel.ERROR, "RegisterDevicePresenter", "bindTask Timeout !!!");
            Message obtain = Message.obtain();
            obtain.what = 1007;
            RegisterDevicePresenter.this.handler.sendMessage(obtain);
        }
    };
    /**
     * Scheduled on registerTimer after a successful enroll that needs a register step; it posts
     * code 1001.
     */
    TimerTask registerTimeoutTask = new TimerTask() {
        @Override
        public void run() {
            Logger.log(Logger.LogLevel.ERROR, "RegisterDevicePresenter", "registerTask timeout!!!");
            Message obtain = Message.obtain();
            obtain.what = 1001;
            RegisterDevicePresenter.this.handler.sendMessage(obtain);
        }
    };
    private IRegisterDeviceView view;

    public RegisterDevicePresenter(IRegisterDeviceView iRegisterDeviceView) {
        this.view = iRegisterDeviceView;
    }

    public void register() {
        EventBusHelper.register(this);
    }

    public void unregister() {
        EventBusHelper.unregister(this);
    }

    /**
     * Without a network, schedules code 1002 to call this method again in 5 s. Otherwise it resets
     * the retry and timeout flags, arms the bind timeout and sends the enroll request. The request
     * is sent even if arming the timeout throws, because the exception is only logged.
     */
    public void bindDevice() {
        Logger.log(Logger.LogLevel.DEBUG, "RegisterDevicePresenter", "bindDevice");
        if (NetworkUtil.isNetworkAvailable()) {
            this.hasRetried = false;
            this.bindTimeoutEnabled = true;
            String[] bindParams = EnrollManager.getInstance().getBindParams();
            try {
                if (this.bindTimer == null) {
                    this.bindTimer = new Timer();
                }
                // A first bind param of "2" selects the 30 s timeout that posts 1007; null params
                // or any other first entry get 120 s and post 1000.
                if (bindParams == null || !"2".equals(bindParams[0])) {
                    this.bindTimeoutTask = newBindTimeoutTask(1000);
                    this.bindTimer.schedule(this.bindTimeoutTask, 120000L);
                } else {
                    this.qrcodeTimeoutTask = newBindTimeoutTask(1007);
                    this.bindTimer.schedule(this.qrcodeTimeoutTask, 30000L);
                }
            } catch (Exception e) {
                Logger.logError(this.tag, e);
            }
            enrollDevice();
            return;
        }
        this.handler.sendEmptyMessageDelayed(1002, 5000L);
    }

    /**
     * A fresh task is built on each call because a TimerTask can be scheduled only once.
     */
    private TimerTask newBindTimeoutTask(final int what) {
        return new TimerTask() {
            @Override
            public void run() {
                Logger.log(Logger.LogLevel.ERROR, "RegisterDevicePresenter", "bindTask Timeout !!!");
                RegisterDevicePresenter.this.handler.sendEmptyMessage(what);
            }
        };
    }

    /**
     * Polls run status now and again after 3 s, with code 1005 posted for 60 s as the overall
     * deadline; the poll-reply branch cancels that deadline once it reaches a verdict.
     */
    public void startRegister() {
        this.startTime = System.currentTimeMillis();
        this.handler.sendEmptyMessageDelayed(1005, 60000L);
        this.handler.sendEmptyMessageDelayed(1004, 3000L);
        queryRunStatus();
    }

    private void queryRunStatus() {
        DeviceWebService.getInstance().getRunStatusById(EnrollState.getEnrollDeviceId());
    }

    /**
     * Enroll mode "2" sends only the type, name, location and QR token, with no MAC or device
     * code. Any other mode sends the lowercased MAC, which must be set, along with the device code
     * and the stored EnrollState token.
     */
    private void enrollDevice() {
        Logger.log(Logger.LogLevel.ERROR, "RegisterDevicePresenter", "enrollDevice");
        int locationId = EnrollState.getLocationId();
        String deviceName = EnrollState.getDeviceName();
        EnrollManager enrollManager = EnrollManager.getInstance();
        int enrollType = enrollManager.getEnrollType();
        String str = null;
        if (!"2".equals(enrollManager.getEnrollMode()) || enrollType == EnrollManager.DEFAULT_TYPE) {
            str = enrollManager.getDeviceCode();
        }
        if ("2".equals(enrollManager.getEnrollMode())) {
            DeviceWebService.getInstance().enrollDevice(enrollType, deviceName, locationId, null, null, enrollManager.getQrCodeToken());
            return;
        }
        DeviceWebService.getInstance().enrollDevice(enrollType, deviceName, locationId, enrollManager.getMacAddress().toLowerCase(), str, EnrollState.getToken());
    }

    /**
     * Runs on the main thread for each bus event; the type string picks the branch, and unknown
     * types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventMessage eventMessage) {
        switch (eventMessage.getType()) {
            // Example: with startTime at 0, an offline device seen at 45000 ms is polled again at
            // 48000 ms, but one still offline at 61000 ms is reported as not updated. A missing or
            // not-yet-enrolled device ends polling at once.
            case "v2/api/device/getRunstatusById":
                Device device = DeviceManager.getInstance().getDeviceById(EnrollState.getEnrollDeviceId());
                if (device == null || !EnrollState.isDeviceAlreadyEnrolled()) {
                    this.handler.removeMessages(1005);
                    this.view.onWifiUpdated(false);
                    return;
                } else if (device.isOnline()) {
                    this.handler.removeMessages(1005);
                    this.view.onWifiUpdated(true);
                    return;
                } else if (System.currentTimeMillis() - this.startTime < 60000) {
                    this.handler.sendEmptyMessageDelayed(1004, 3000L);
                    return;
                } else {
                    this.handler.removeMessages(1005);
                    this.view.onWifiUpdated(false);
                    return;
                }
            // Any enroll result stops the bind timeout first, so a late timer cannot report a
            // timeout after a real answer.
            case "/v2/device/enroll":
                Logger.log(Logger.LogLevel.ERROR, "RegisterDevicePresenter", "WS_DEVICE_ENROLL_TYPE");
                this.bindTimeoutEnabled = false;
                cancelBindTimer();
                PushMessageData messageData = (PushMessageData) eventMessage.getData().get("web_socket_parameters");
                Logger.log(Logger.LogLevel.ERROR, "RegisterDevicePresenter", "messageData.getErrorCode(): " + messageData.getErrorCode());
                if (messageData.getErrorCode() == 0) {
                    // The push data is turned back into JSON and read as EnrollResultData to get
                    // the new device id.
                    String json = new Gson().toJson(messageData.getData());
                    this.deviceId = new Gson().fromJson(json, EnrollResultData.class).getmDeviceId();
                    // Device types that need any register step wait up to 30 s for the register
                    // push instead of reporting now.
                    if (DeviceTypeUtil.needsRegisterStep(EnrollManager.getInstance().getDeviceType()) || DeviceTypeUtil.needsRegisterConfirm(EnrollManager.getInstance().getDeviceType()) || DeviceTypeUtil.needsRegisterReport(EnrollManager.getInstance().getDeviceType()) || DeviceTypeUtil.needsRegisterCallback(EnrollManager.getInstance().getDeviceType())) {
                        if (this.registerTimer == null) {
                            this.registerTimer = new Timer();
                        }
                        this.registerTimer.schedule(this.registerTimeoutTask, 30000L);
                        return;
                    }
                    this.notifyOnRegister = false;
                    this.handler.sendEmptyMessage(1003);
                } else if (messageData.getErrorCode() == 1002) {
                    this.view.qrcodeExpired();
                } else if (messageData.getErrorCode() == 1003) {
                    this.view.hasTunaInHome();
                } else if (messageData.getErrorCode() == 1004) {
                    this.view.registerByOtherError();
                } else if (messageData.getErrorCode() == 1005) {
                    this.view.registerBySelft();
                } else if (messageData.getErrorCode() == 1010) {
                    if (!this.hasRetried) {
                        this.handler.sendEmptyMessageDelayed(1006, 10000L);
                    } else {
                        this.view.otherFailed();
                    }
                } else if (!this.notifyOnRegister || messageData.getErrorCode() == -1) {
                    this.view.otherFailed();
                } else {
                    this.handler.sendEmptyMessageDelayed(1001, 5000L);
                }
                return;
            // Register push: clearing notifyOnRegister keeps a pending 1001 from reporting a
            // second success with id 0.
            case "/v1/device/registerDevice":
                Logger.log(Logger.LogLevel.ERROR, "RegisterDevicePresenter", "WS_REGISTER_DEVICE_TYPE");
                this.notifyOnRegister = false;
                cancelRegisterTimer();
                this.view.addDeviceSuccess(this.deviceId);
                return;
            // Falls through to the success branch, so a failed refresh reports success with device
            // id 0; both refresh events report only once notifyOnRegister is false.
            case "refresh_data_fail_type":
                this.deviceId = 0;
            case "refresh_data_success_type":
                if (!this.notifyOnRegister) {
                    EventBusHelper.post("after_enroll_end", null);
                    this.view.addDeviceSuccess(this.deviceId);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Stops both timers; messages already queued on the handler, such as pending polls or retries,
     * are not removed here.
     */
    public void cancelTimers() {
        cancelBindTimer();
        cancelRegisterTimer();
    }

    /**
     * Setting the field to null after cancel lets bindDevice create a new Timer on its next call.
     */
    private void cancelBindTimer() {
        if (this.bindTimer != null) {
            this.bindTimer.cancel();
            this.bindTimer = null;
        }
    }

    /**
     * The enroll-success branch creates a new registerTimer when one is next needed.
     */
    private void cancelRegisterTimer() {
        if (this.registerTimer != null) {
            this.registerTimer.cancel();
            this.registerTimer = null;
        }
    }
}
