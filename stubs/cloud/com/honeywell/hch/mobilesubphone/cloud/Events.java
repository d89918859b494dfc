// Stand-in for the app's cloud service: the events of each home (data/Event.kt) in memory, their count,
// the list paged by its startId cursor, and reading them.
package com.honeywell.hch.mobilesubphone.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Each event belongs to a home; a test or a try adds them, the app counts, lists and reads them. The list
 * is newest first; a page holds the pageSize events older than startId (the newest with startId -1).
 */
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
        if (!path.startsWith("/v2/api/event/")) {
            return null;
        }
        Accounts.Account account = cloud.caller(request);
        if (account == null) {
            return CloudServer.envelope(Homes.SESSION_EXPIRED, "session expired", null);
        }
        if ("PUT".equals(method) && path.equals("/v2/api/event/read")) {
            JsonArray ids = JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonArray();
            List<Event> read = new ArrayList<>();
            synchronized (this) {
                for (Event event : events) {
                    if (cloud.homes.home(account, event.locationId) != null
                            && ids.contains(new JsonPrimitive(event.eventId))) {
                        read.add(event);
                    }
                }
            }
            return markRead(read);
        }
        if (!"POST".equals(method)) {
            return null;
        }
        JsonObject body = CloudServer.body(request);
        int locationId = body.get("locationId").getAsInt();
        Homes.Home home = cloud.homes.home(account, locationId);
        // A home that is not the caller's (0 while none is selected) has no events for it.
        if (home == null && !path.equals("/v2/api/event/count")) {
            return CloudServer.envelope(Homes.REFUSED, "no such home", null);
        }
        List<Event> list = home == null ? List.of() : of(locationId);
        switch (path) {
            case "/v2/api/event/count": {
                JsonObject count = new JsonObject();
                count.addProperty("locationId", locationId);
                count.addProperty("total", list.size());
                count.addProperty("unread", list.stream().filter(e -> !e.read).count());
                return CloudServer.envelope(0, "", count);
            }
            case "/v2/api/event/allRead":
                return markRead(list);
            case "/v2/api/event/list": {
                long startId = body.get("startId").getAsLong();
                int pageSize = body.get("pageSize").getAsInt();
                int category = body.has("eventCategory") ? body.get("eventCategory").getAsInt() : 0;
                JsonArray page = new JsonArray();
                for (int i = list.size() - 1; i >= 0 && page.size() < pageSize; i--) {
                    Event e = list.get(i);
                    if ((startId < 0 || e.eventId < startId) && (category == 0 || e.eventCategory == category)) {
                        page.add(json(home, e));
                    }
                }
                JsonObject data = new JsonObject();
                data.add("events", page);
                return CloudServer.envelope(0, "", data);
            }
            default:
                return null;
        }
    }

    /** Marks the events read; the answer's data lists their ids. */
    private synchronized MockResponse markRead(List<Event> list) {
        JsonArray ids = new JsonArray();
        for (Event event : list) {
            event.read = true;
            ids.add(event.eventId);
        }
        return CloudServer.envelope(0, "", ids);
    }

    /** data/Event.kt, with the device's name and room as they are now. */
    private JsonElement json(Homes.Home home, Event event) {
        Homes.Device device = cloud.homes.device(event.fromDeviceId);
        String room = null;
        for (Homes.Room r : home.rooms) {
            if (r.deviceIds.contains(event.fromDeviceId)) {
                room = r.groupName;
            }
        }
        JsonObject e = new JsonObject();
        e.addProperty("eventId", event.eventId);
        e.addProperty("eventCategory", event.eventCategory);
        e.addProperty("eventCode", event.eventCode);
        e.addProperty("eventContent", event.eventContent);
        e.addProperty("eventTime", event.eventTime);
        e.addProperty("fromDeviceId", event.fromDeviceId);
        e.addProperty("fromDeviceName", device == null ? "" : device.deviceName);
        e.addProperty("isReaded", event.read ? 1 : 0);
        e.addProperty("locationId", event.locationId);
        e.addProperty("locationName", home.name);
        e.addProperty("groupName", room);
        return e;
    }
}
