// Stand-in for the app's cloud service: what it pushes over the WebSocket on its own (alarms, a device
// going on- or offline, a changed run status, a kick-out), each when a test or a try calls for it, and
// the customer-service page (page/clientserver/ClientServeActivity.kt).
package com.honeywell.hch.mobilesubphone.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** Pushes of the cloud's own (net/WebSocketHelper.kt's msgTypes) and the page at {@value #SERVICE_PAGE}. */
public final class Live implements CloudServer.Routes {
    static final String ALARM = "/v1/api/alarm/new";
    static final String ONLINE = "/v1/device/online";
    static final String KICK_OUT = "/v1/user/kickOut";
    static final String SERVICE_PAGE = "/list.html";

    private final CloudServer cloud;
    private long nextAlarmId = 1;

    Live(CloudServer cloud) {
        this.cloud = cloud;
    }

    /**
     * A device of the account raises an alarm (data/AlarmInfo.kt): the home keeps it as an event and the
     * account's sockets get it; popUp asks the app for its alarm dialog.
     */
    public void alarm(Accounts.Account account, Homes.Device device, String alarmCode, String content, boolean popUp) {
        Homes.Home home = cloud.homes.home(account, device.locationId);
        cloud.events.add(device.locationId, 1, alarmCode, content, device.deviceId);
        JsonObject alarm = new JsonObject();
        synchronized (this) {
            alarm.addProperty("alarmId", nextAlarmId++);
        }
        alarm.addProperty("alarmCode", alarmCode);
        alarm.addProperty("alarmContent", content);
        alarm.addProperty("notificationContent", device.deviceName + ": " + content);
        alarm.addProperty("alarmTime", System.currentTimeMillis());
        alarm.addProperty("alarmCategory", 1);
        alarm.addProperty("isPopUp", popUp ? 1 : 0);
        alarm.addProperty("isPushNotification", 1);
        alarm.addProperty("canEliminate", 0);
        alarm.addProperty("deviceId", device.deviceId);
        alarm.addProperty("deviceName", device.deviceName);
        alarm.addProperty("locationId", device.locationId);
        alarm.addProperty("locationName", home.name);
        JsonArray alarms = new JsonArray();
        alarms.add(alarm);
        JsonObject data = new JsonObject();
        data.add("alarms", alarms);
        cloud.sockets.push(account, ALARM, data);
    }

    /** The device goes on- or offline: its run status says so and the account's sockets are told. */
    public void online(Accounts.Account account, Homes.Device device, boolean online) {
        synchronized (cloud.homes) {
            device.runStatus.addProperty("online", online);
        }
        JsonObject data = new JsonObject();
        data.addProperty("deviceId", device.deviceId);
        data.addProperty("online", online);
        cloud.sockets.push(account, ONLINE, data);
    }

    /** The device itself changes a value of its run status (not at the app's command). */
    public void runStatus(Accounts.Account account, Homes.Device device, String key, JsonElement value) {
        synchronized (cloud.homes) {
            device.runStatus.add(key, value);
        }
        cloud.devices.pushRunStatus(account, device);
    }

    /** The account is logged in elsewhere: its open sockets are told to leave. */
    public void kickOut(Accounts.Account account) {
        cloud.sockets.push(account, KICK_OUT, new JsonObject());
    }

    @Override
    public MockResponse dispatch(String method, String path, RecordedRequest request) {
        if (!"GET".equals(method) || !path.equals(SERVICE_PAGE)) {
            return null;
        }
        return new MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Customer service</title></head>"
                        + "<body><h1>Customer service</h1><p>Service line: 400-000-0000</p></body></html>");
    }
}
