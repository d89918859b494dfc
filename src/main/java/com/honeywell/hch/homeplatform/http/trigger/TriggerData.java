package com.honeywell.hch.homeplatform.http.trigger;

/**
 * A trigger (if this, then that) of a home, and whether it is switched on.
 */
public class TriggerData {
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }
}
