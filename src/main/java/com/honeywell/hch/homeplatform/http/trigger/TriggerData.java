package com.honeywell.hch.homeplatform.http.trigger;

import com.google.gson.Gson;

/**
 * A trigger (if this, then that) of a home, and whether it is switched on.
 */
public class TriggerData {
    private int triggerId;
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public int getTriggerId() {
        return triggerId;
    }

    /**
     * The trigger as JSON (what the web pages are handed).
     */
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
