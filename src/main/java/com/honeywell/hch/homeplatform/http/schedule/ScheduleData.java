package com.honeywell.hch.homeplatform.http.schedule;

import com.google.gson.Gson;

/**
 * A schedule of a home, and whether it is switched on.
 */
public class ScheduleData {
    private int scheduleId;
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    /**
     * The schedule as JSON (what the web pages are handed).
     */
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
