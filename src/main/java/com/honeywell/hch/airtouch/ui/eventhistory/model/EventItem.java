package com.honeywell.hch.airtouch.ui.eventhistory.model;

import com.honeywell.hch.homeplatform.http.model.event.EventModel;

/**
 * One row of the event history: the date label it is grouped under, its time, text, category,
 * where it came from (a device or a task), its code, whether it was read, and the event itself.
 */
public class EventItem {
    private String date;
    private String time;
    private String content;
    private int category;
    private String source;
    private int eventCode;
    private int readed;
    private EventModel event;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    /** 0 unread, 1 read. */
    public int getReaded() {
        return readed;
    }

    public void setReaded(int readed) {
        this.readed = readed;
    }

    public EventModel getEvent() {
        return event;
    }

    public void setEvent(EventModel event) {
        this.event = event;
    }
}
