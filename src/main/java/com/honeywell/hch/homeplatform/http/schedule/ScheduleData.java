package com.honeywell.hch.homeplatform.http.schedule;

/**
 * A schedule of a home, and whether it is switched on.
 */
public class ScheduleData {
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }
}
