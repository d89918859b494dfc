/*
 * Runs the long-lived work paired with GuardService: it starts the video service, starts home sync
 * for a logged-in user, and from API 26 runs in the foreground with an ongoing notification. Its
 * binder stub matches GuardService's but starts or stops GuardService, so each service's stub can
 * bring the other back. keepService2 calls that stub from onCreate and onTrimMemory unless the
 * named service2 process is already running.
 */
package com.honeywell.hch.airtouch.ui.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import androidx.core.app.NotificationCompat;

import com.honeywell.hch.airtouch.StrongService;
import util.Logger;
import util.Logger.LogLevel;
import com.honeywell.hch.airtouch.library.util.ProcessUtil;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.airtouch.plateform.websocket.WebSocketOption;
import com.honeywell.hch.airtouch.ui.main.ui.common.MainActivity;
import com.honeywell.hch.homeplatform.sync.HomeSyncManager;
import com.honeywell.hch.homeplatform.video.VideoService;
import com.honeywell.hch.mobilesubphone.R;

public class WebSocketService extends Service
{
    private static final String TAG = "WebSocketService: ";
    public static final String WEB_SOCKET_SESSION = "web_socket_session";
    private WebSocketOption mOption;
    private String mSessionId;
    /**
     * Full process name, package plus the :service2 suffix, that keepService2 looks for.
     */
    private String Process_Name = "com.honeywell.hch.airtouch:service2";
    public StrongService startS2 = new StrongService.Stub()
    {
        @Override
        public void startService() throws RemoteException
        {
            Intent intent = new Intent(getBaseContext(), GuardService.class);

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
            Intent intent = new Intent(getBaseContext(), GuardService.class);
            getBaseContext().stopService(intent);

        }

        @Override
        public void basicTypes(int anInt, long aLong, boolean aBoolean, float aFloat, double aDouble, String aString) throws RemoteException
        {

        }
    };

    @Override
    public void onTrimMemory(int level)
    {
        Logger.log(LogLevel.INFO, "Service--", TAG+"onTrimMemory--");
        keepService2();
    }

    @Override
    public void onCreate()
    {
        Logger.log(LogLevel.INFO, "Service--", TAG+"onCreate--");
        keepService2();
        VideoService.getInstance().start();
        // A service started with startForegroundService must call startForeground soon after, so
        // the call sits in onCreate behind the same API 26 check that GuardService uses when
        // starting this service.
        if (Build.VERSION.SDK_INT >= 26)
        {
            // Tapping the notification opens MainActivity; request code 0, an immutable intent (API
            // 31+ requires the flag). From API 26 the notification needs a channel.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("web_socket_service", getString(org.apache.cordova.R.string.app_alias_name), NotificationManager.IMPORTANCE_LOW));
            // The channel id must match the channel created just above, or the notification is not
            // shown from API 26.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "web_socket_service");
            builder.setOngoing(true);
            builder.setContentTitle(getString(org.apache.cordova.R.string.app_alias_name)).setContentText("").setSmallIcon(com.honeywell.hch.mobilesubphone.R.mipmap.ic_launcher)
                    .setContentIntent(contentIntent);
            // startForeground needs a nonzero notification id; the ongoing flag keeps the user
            // from swiping the notification away.
            startForeground(1, builder.build());
        }

    }

    private void keepService2()
    {
        // When the service2 process already exists, GuardService is not started again from here.
        if (!ProcessUtil.isProcessRunning(this, Process_Name))
        {
            //进程2运行不能再启动进程2
            try
            {
                startS2.startService();
            }
            catch (RemoteException ex)
            {
                Logger.log(TAG, "keepService2", ex);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        Logger.log(LogLevel.INFO, "Service--", TAG+"onStartCommand--");
        // After a START_STICKY restart the system may pass a null intent, which this log line
        // shows.
        Logger.log(LogLevel.INFO, "Service--", TAG + "intent: " + intent);

        // Sync starts only for a logged-in session; otherwise a start request does nothing beyond
        // logging.
        if (AlarmRequestBuilder.isLoggedIn())
        {
            HomeSyncManager.getInstance(this).start();
        }

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        Logger.log(LogLevel.INFO, "Service--", TAG+"onBind--");
        // The AIDL Stub extends Binder, so the cast succeeds and bound clients get the stub that
        // starts or stops GuardService.
        return (IBinder) startS2;
    }
}
