package com.honeywell.hch.airtouch.ui.enroll.manager.presenter.inteface;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.plateform.ap.WapiRouter;

import java.util.ArrayList;

/**
 * Base type for enroll device managers. Subclasses start a scan and report the outcome through
 * FinishCallback on completion or ErrorCallback with the HTTP response and a description.
 */
public abstract class IEnrollDeviceManager {
    public interface FinishCallback {
        void onFinish(boolean isRegisterCallbackUrl);
    }

    public interface ErrorCallback {
        void onError(HttpResponse httpResponse, String errorDesc);
    }

    public interface onGetWAPIRouters {
        void onReceive(ArrayList<WapiRouter> wapiRouterList);
    }

    /**
     * Starts empty; subclasses hold any routers they find here.
     */
    protected ArrayList<WapiRouter> wapiRouters = new ArrayList<WapiRouter>();

    protected Context context;

    protected String deviceId;

    protected WifiManager wifiManager;

    public abstract void startScan();

    /**
     * When connecting is finished, use this callback to indicate success or
     * fail.
     *
     * @param callback FinishCallback instance.
     */
    public abstract void setFinishCallback(FinishCallback callback);

    /**
     * When some errors occur, use this callback to get error code and error
     * description.
     *
     * @param callback ErrorCallback instance.
     */
    public abstract void setErrorCallback(ErrorCallback callback);

    /**
     * This method is used to get current enroll device ID.
     *
     * @return the device ID.
     */
    public abstract String getDeviceId();

}
