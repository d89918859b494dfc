package com.honeywell.hch.airtouch.ui.eventhistory.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The events of one date label. As list rows the group is its date (row 0) followed by its events.
 */
public class EventDateGroup {
    private String date;
    private List<EventItem> events = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<EventItem> getEvents() {
        return events;
    }

    public void setEvents(List<EventItem> events) {
        this.events = events;
    }

    public int getItemCount() {
        return events.size() + 1;
    }

    /** Row 0 is the date, row n the n-th event. */
    public Object getItem(int position) {
        return position == 0 ? date : events.get(position - 1);
    }
}
