package com.honeywell.hch.airtouch.plateform.eventbus;

import android.os.Bundle;

/**
 * One event on this version's bus: its type (the action name the subscribers compare) and its
 * data.
 */
public class EventMessage {
    private final String mType;
    private final Bundle mData;

    public EventMessage(String type, Bundle data) {
        mType = type;
        mData = data;
    }

    public String getType() {
        return mType;
    }

    public Bundle getData() {
        return mData;
    }
}
