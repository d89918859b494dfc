/*
 * Refreshes the cached city list on a timer and triggers a data sync and update check when the
 * network comes back. A worker thread started in onCreate posts LONG_FRESH messages, and the
 * handler turns DeviceManager's locations into city names stored in UserDataCache. A receiver
 * registered in onCreate and removed in onDestroy keeps the isNetworkLost flag that decides when a
 * connectivity change counts as a reconnect.
 */
package com.honeywell.hch.airtouch.ui.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import util.Logger;
import util.Logger.LogLevel;
import com.honeywell.hch.airtouch.library.util.NetworkUtil;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.webservice.UserDataCache;
import com.honeywell.hch.homeplatform.update.UpdateChecker;

import java.util.ArrayList;
import java.util.List;

public class TimerRefreshService extends Service {

    private static final String TAG = "TimerRefreshService";
    private static final int SHOR_FRESH = 10001;
    private static final int LONG_FRESH = 10002;
    /**
     * 1000 ms × 60 × 30 = 1,800,000 ms, so 30 minutes between refresh checks.
     */
    private static final int POLLING_GAP = 1000 * 60 * 30;
    private int sleepCount = 0;
    /**
     * Cleared in onDestroy, but the worker thread checks it only after its current sleep returns,
     * so it can run for up to one POLLING_GAP after destruction.
     */
    private boolean isThreadRunning = true;
    private Thread refreshThread;
    protected BroadcastReceiver networkBroadcast;
    private boolean isNeedRefresh = true;
    private String mSessionId;
    private final IBinder binder = new MyBinder();
    private Context mContext = this;
    private boolean isNetworkLost = false;
    /**
     * The no-argument Handler binds to the Looper of the thread constructing the service, normally
     * the main thread, so the cache update runs there instead of on the worker thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == LONG_FRESH){
                UserDataCache.getInstance().setCityList(getCityList(DeviceManager.getInstance().getLocations()));
            }

            super.handleMessage(msg);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UpdateChecker.getInstance().checkUpdate();

        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mSessionId = AlarmRequestBuilder.getSessionId();

        // Records the state at creation, so the first CONNECTIVITY_ACTION after an offline start
        // is treated as a reconnect.
        isNetworkLost = !NetworkUtil.isNetworkAvailable();

        registerNetworkReceiver();

        refreshThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isThreadRunning) {

                    try {
                        // The first check runs as soon as the thread starts, then once per
                        // POLLING_GAP, and only while the session is valid and the network is
                        // connected.
                        if (isNeedRefresh && AlarmRequestBuilder.isLoggedIn() && NetworkUtil.isNetworkAvailable()) {
                            Message message = Message.obtain();
                            message.what = LONG_FRESH;
                            mHandler.sendMessage(message);
                        }

                        Thread.sleep(POLLING_GAP);
                    } catch (InterruptedException e) {
                        Logger.log(TAG, "refreshThread", e);
                    }

                }
            }
        });
        refreshThread.start();

    }

    /**
     * Keeps the order of the locations; an empty list gives an empty list, while a null list would
     * throw NullPointerException in the for-each.
     */
    private List<String> getCityList(List<LocationData> locations){
        List<String> cityList = new ArrayList<>();
        for (LocationData location : locations){
            cityList.add(location.getName());
        }
        return cityList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isThreadRunning = false;
        unRegisterNetworkReceiver();
    }

    private void registerNetworkReceiver() {
        networkBroadcast = new NetWorkBroadcastReceiver();
        IntentFilter mFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // This action is received, but onReceive only logs it, because its handling is limited to
        // CONNECTIVITY_ACTION.
        mFilter.addAction("network_connect_server_well");
        registerReceiver(networkBroadcast, mFilter);
    }

    private void unRegisterNetworkReceiver() {
        // The null check turns a second call into a no-op, since unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        if (networkBroadcast != null) {
            unregisterReceiver(networkBroadcast);
            networkBroadcast = null;
        }
    }

    private class NetWorkBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intentFromSys) {
            String action = intentFromSys.getAction();
            Logger.log(LogLevel.INFO, TAG, "action: " + action);

            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // Acts only on the change from lost to available, so the sync event and update
                // check fire once per reconnect, not on every broadcast while already online.
                if (NetworkUtil.isNetworkAvailable(mContext) && isNetworkLost) {
                    //check session in case it's expired.
                    if(AlarmRequestBuilder.isLoggedIn()) {
                        Logger.log(LogLevel.INFO, TAG, "isNetworkAvailable--- ");
                        EventBusHelper.post("user_data_sync_count_start", null);
                    }
                    UpdateChecker.getInstance().checkUpdate();
                    isNetworkLost = false;

                } else if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    isNetworkLost = true;
                }
            }
        }
    }

    /**
     * Returned from onBind so a client in the same process can call getService and use this
     * instance directly.
     */
    public class MyBinder extends Binder {
        public TimerRefreshService getService() {
            return TimerRefreshService.this;
        }
    }
}
