package com.honeywell.hch.homeplatform.http.model.event;

/**
 * One event of a home's history as the cloud (or a page) gives it: what happened (code and
 * text), where, from which device and when (milliseconds).
 */
public class EventModel {
    private long eventId;
    private int eventCode;
    private String eventContent;
    private int locationId;
    private String locationName;
    private int fromDeviceId;
    private String fromDeviceName;
    private long eventTime;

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
}
