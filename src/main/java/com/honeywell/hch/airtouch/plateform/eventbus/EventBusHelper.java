package com.honeywell.hch.airtouch.plateform.eventbus;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * This version's bus: EventMessages on EventBus's default bus.
 */
public class EventBusHelper {

    /**
     * A subscriber that is already registered (a base class and its subclass both register) stays
     * registered once.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(String type, Bundle data) {
        EventBus.getDefault().post(new EventMessage(type, data));
    }
}
