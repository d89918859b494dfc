package com.honeywell.hch.airtouch.ui.notification.manager.push;

import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;

import util.Logger;

/**
 * The screen a push opens: a new alarm its alarm alert, an event its event alert, any other
 * message the main screen (which opens the message centre). The screens are named, as they are
 * loaded only when a push comes.
 */
public class NotificationClassResolver {
    private static final String TAG = "NotificationClassResolver";
    private static final String ALARM_SCREEN = "com.honeywell.hch.airtouch.ui.securityalarm.ui.AlarmAlertActivity";
    private static final String EVENT_SCREEN = "com.honeywell.hch.airtouch.ui.eventhistory.ui.EventAlertActivity";
    private static final String MAIN_SCREEN = "com.honeywell.hch.airtouch.ui.main.ui.common.MainActivity";

    /**
     * The screen for push, or null when there is none to open.
     */
    public static Class resolveTargetClass(PushMessageData push) {
        String type = push.getMsgType() == null ? "" : push.getMsgType();
        String screen = type.contains("/alarm/") ? ALARM_SCREEN : type.contains("/event/") ? EVENT_SCREEN : MAIN_SCREEN;
        try {
            return Class.forName(screen);
        } catch (ClassNotFoundException e) {
            Logger.logError(TAG, e);
            return null;
        }
    }
}
