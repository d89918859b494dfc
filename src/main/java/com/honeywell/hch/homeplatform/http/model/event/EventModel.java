package com.honeywell.hch.homeplatform.http.model.event;

import java.io.Serializable;

/**
 * One event of a home's history as the cloud (or a page) gives it: what happened (code and
 * text), where, from which device and when (milliseconds).
 */
public class EventModel implements Serializable {
    private long eventId;
    private int eventCode;
    private String eventContent;
    private int locationId;
    private String locationName;
    private int fromDeviceId;
    private String fromDeviceName;
    private long eventTime;
    private int eventCategory;
    private int isReaded;
    private String sceneName;
    private String scheduleName;
    private String triggerName;

    public long getEventId() {
        return eventId;
    }

    public int getEventCode() {
        return eventCode;
    }

    public String getEventContent() {
        return eventContent;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getFromDeviceId() {
        return fromDeviceId;
    }

    public String getFromDeviceName() {
        return fromDeviceName;
    }

    public long getEventTime() {
        return eventTime;
    }

    public int getEventCategory() {
        return eventCategory;
    }

    /** 0 unread, 1 read. */
    public int getIsReaded() {
        return isReaded;
    }

    /** The scenario, schedule or trigger that ran (event codes 2710, 2711, 2712). */
    public String getSceneName() {
        return sceneName;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getTriggerName() {
        return triggerName;
    }
}
