// Stand-in for the app's cloud service: the events of each home (data/Event.kt) in memory, and their count.
package com.honeywell.hch.mobilesubphone.cloud;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** Each event belongs to a home; a test or a try adds them, the app counts (and reads) them. */
public final class Events implements CloudServer.Routes {

    public static final class Event {
        public final long eventId;
        public final int locationId;
        public final int eventCategory;
        public final String eventCode;
        public final String eventContent;
        public final int fromDeviceId;
        public final long eventTime = System.currentTimeMillis();
        public boolean read;

        Event(long eventId, int locationId, int eventCategory, String eventCode, String eventContent, int fromDeviceId) {
            this.eventId = eventId;
            this.locationId = locationId;
            this.eventCategory = eventCategory;
            this.eventCode = eventCode;
            this.eventContent = eventContent;
            this.fromDeviceId = fromDeviceId;
        }
    }

    private final CloudServer cloud;
    private final List<Event> events = new ArrayList<>();
    private long nextEventId = 1;

    Events(CloudServer cloud) {
        this.cloud = cloud;
    }

    public synchronized Event add(int locationId, int eventCategory, String eventCode, String eventContent, int fromDeviceId) {
        Event event = new Event(nextEventId++, locationId, eventCategory, eventCode, eventContent, fromDeviceId);
        events.add(event);
        return event;
    }

    /** The home's events, oldest first. */
    public synchronized List<Event> of(int locationId) {
        List<Event> list = new ArrayList<>();
        for (Event event : events) {
            if (event.locationId == locationId) {
                list.add(event);
            }
        }
        return list;
    }

    @Override
    public MockResponse dispatch(String method, String path, RecordedRequest request) {
        if (!"POST".equals(method) || !path.equals("/v2/api/event/count")) {
            return null;
        }
        Accounts.Account account = cloud.caller(request);
        if (account == null) {
            return CloudServer.envelope(Homes.SESSION_EXPIRED, "session expired", null);
        }
        // A home that is not the caller's (0 while none is selected) has no events for it.
        int locationId = CloudServer.body(request).get("locationId").getAsInt();
        List<Event> list = cloud.homes.home(account, locationId) == null ? List.of() : of(locationId);
        JsonObject count = new JsonObject();
        count.addProperty("locationId", locationId);
        count.addProperty("total", list.size());
        count.addProperty("unread", list.stream().filter(e -> !e.read).count());
        return CloudServer.envelope(0, "", count);
    }
}
