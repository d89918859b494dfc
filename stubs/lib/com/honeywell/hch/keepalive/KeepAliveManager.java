// Stand-in for the keep-alive library (com.honeywell.hch.keepalive, not served by any registry):
// keepAlive(service, innerService) keeps the guard service in the foreground under one ongoing
// notification and lets the helper service that asked for it end.
package com.honeywell.hch.keepalive;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

public final class KeepAliveManager {
    private static final int NOTIFICATION_ID = 2;
    private static final String CHANNEL_ID = "keep_alive";
    private static KeepAliveManager sInstance;

    private final Context mContext;

    private KeepAliveManager(Context context) {
        mContext = context;
    }

    public static synchronized KeepAliveManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new KeepAliveManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /** A null service (not started yet) is left alone; the helper ends either way. */
    public void keepAlive(Service service, Service innerService) {
        if (service != null) {
            service.startForeground(NOTIFICATION_ID, notification());
        }
        innerService.stopSelf();
    }

    @SuppressWarnings("deprecation")
    private Notification notification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_MIN));
            builder = new Notification.Builder(mContext, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(mContext);
        }
        return builder.setOngoing(true).setSmallIcon(mContext.getApplicationInfo().icon).build();
    }
}
