/*
 * Keeps a companion WebSocketService running and registers with a keep-alive manager. Its binder
 * stub starts or stops WebSocketService, and onCreate and onTrimMemory call that stub in-process,
 * so the companion is started again whenever this service is created or asked to trim memory.
 * onStartCommand stores this instance in a static field before starting InnerService, which reads
 * the field when it calls KeepAliveManager, so that order must be kept.
 */
package com.honeywell.hch.airtouch.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.honeywell.hch.airtouch.StrongService;
import util.Logger;
import util.Logger.LogLevel;
import com.honeywell.hch.keepalive.KeepAliveManager;

import appinit.AppHolder;

public class GuardService extends Service
{
    /**
     * Static so the static nested InnerService can reach the running GuardService; it stays null
     * until onStartCommand assigns it.
     */
    private static Service mKeepLiveService;

    private final String TAG = "GuardService: ";
    private String Process_Name = "com.honeywell.hch.airtouch";
    private String mSessionId;

    private StrongService startS1 = new StrongService.Stub()
    {
        @Override
        public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException
        {
            Logger.log(LogLevel.INFO, "Service--", TAG+"basicTypes--");

        }

        @Override
        public void startService() throws RemoteException
        {
            Logger.log(LogLevel.INFO, "Service--", TAG+"startService--");
            Intent intent = new Intent(getBaseContext(), WebSocketService.class);
            // From API 26 a background app must use startForegroundService, and the started
            // service must then call startForeground soon after, which WebSocketService does in
            // its onCreate.
            if (Build.VERSION.SDK_INT >= 26)
            {  //8.0  适配
                getBaseContext().startForegroundService(intent);
            }
            else
            {
                getBaseContext().startService(intent);
            }
        }

        @Override
        public void stopService() throws RemoteException
        {
            Logger.log(LogLevel.INFO, "Service--", TAG+"stopSerVice--");
            Intent intent = new Intent(getBaseContext(), WebSocketService.class);
            getBaseContext().stopService(intent);

        }
    };

    @Override
    public void onTrimMemory(int level)
    {
        Logger.log(LogLevel.INFO, "Service--", TAG+"onTrimMemory--");
        keepService1();
    }

    @Override
    public void onCreate()
    {
        Logger.log(LogLevel.INFO, "Service--", TAG+"onCreate--");
        keepService1();
    }

    /**
     * Calls the local stub directly rather than through a binding; the catch exists because the
     * stub method declares RemoteException.
     */
    private void keepService1()
    {
        try
        {
            startS1.startService();
        }
        catch (RemoteException ex)
        {
            Logger.log(TAG, "keepService1", ex);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        Logger.log(LogLevel.INFO, "Service--", TAG+"onStartCommand--");
        // Must be assigned before InnerService starts, because InnerService passes this static to
        // KeepAliveManager.
        mKeepLiveService = this;
        startService(new Intent(this, InnerService.class));
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        Logger.log(LogLevel.INFO, "Service--", TAG+"onBind--");
        return (IBinder) startS1;
    }

    public static class InnerService extends Service
    {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId)
        {
            // If this runs before GuardService.onStartCommand has assigned mKeepLiveService, null
            // is passed as the first argument.
            KeepAliveManager.getInstance(AppHolder.application).keepAlive(mKeepLiveService, InnerService.this);
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent)
        {
            return null;
        }
    }
}
