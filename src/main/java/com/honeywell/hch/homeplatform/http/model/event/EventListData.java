package com.honeywell.hch.homeplatform.http.model.event;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a home's event history as the cloud gives it.
 */
public class EventListData implements Serializable {
    private List<EventModel> events = new ArrayList<>();

    public List<EventModel> getEventModels() {
        return events;
    }
}
