// Stand-in for the app's cloud service: the answer v2/device/change that follows a device command, and the
// weekly schedules of thermostats and fresh-air units (v1/device/scheduleConfig, THSchedule).
package com.honeywell.hch.mobilesubphone.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * After a command that {@link DeviceRoutes} carried out, v2/device/change [{deviceId}] goes to the owner
 * (quick control counts these answers). scheduleConfig {deviceId, value:{mon1stPeriod…}}
 * keeps the schedule's keys per device; POST v2/api/location/THSchedule {deviceId} returns them as
 * [{deviceId, deviceType: key, value}].
 */
public final class Climate implements CloudServer.Routes {
    private final CloudServer cloud;
    /** Each device's schedule: key (e.g. mon1stPeriod) to its value as text. */
    private final Map<Integer, Map<String, String>> schedules = new ConcurrentHashMap<>();

    Climate(CloudServer cloud) {
        this.cloud = cloud;
        // DeviceRoutes applies a command to the run status; the answer v2/device/change [{deviceId}] follows it
        Sockets.Handler command = cloud.sockets.handler(DeviceRoutes.COMMAND);
        cloud.sockets.on(DeviceRoutes.COMMAND, (account, data) -> {
            JsonElement reply = command.handle(account, data);
            JsonObject id = new JsonObject();
            id.add("deviceId", data.get("deviceId"));
            JsonArray ids = new JsonArray();
            ids.add(id);
            cloud.sockets.push(account, "/v2/device/change", ids);
            return reply;
        });
        cloud.sockets.on("/v1/device/scheduleConfig", this::scheduleConfig);
    }

    private Homes.Device own(Accounts.Account account, JsonObject data) throws Sockets.Failure {
        if (!data.has("deviceId")) {
            throw new Sockets.Failure(Homes.REFUSED, "no such device");
        }
        return cloud.homes.own(account, data.get("deviceId").getAsInt());
    }

    private JsonElement scheduleConfig(Accounts.Account account, JsonObject data) throws Sockets.Failure {
        Homes.Device device = own(account, data);
        Map<String, String> schedule = schedules.computeIfAbsent(device.deviceId, id -> new TreeMap<>());
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("value").entrySet()) {
            if (!entry.getKey().equals("tempUnit")) {
                schedule.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return null;
    }

    /** A device's schedule, key to value (empty if none was configured). */
    public Map<String, String> schedule(int deviceId) {
        return new TreeMap<>(schedules.getOrDefault(deviceId, Map.of()));
    }

    /** The same week for every day: four periods (quarter-hour slots from 1), set points in tenths, on and fan speed. */
    public void setWeek(int deviceId, int[] periods, int[] setPoints, boolean[] on, int[] fanSpeeds) {
        Map<String, String> schedule = new TreeMap<>();
        for (String day : new String[]{"mon", "tue", "wed", "thu", "fri", "sat", "sun"}) {
            String[] nth = {"1st", "2nd", "3rd", "4th"};
            for (int i = 0; i < 4; i++) {
                schedule.put(day + nth[i] + "Period", String.valueOf(periods[i]));
                schedule.put(day + nth[i] + "SetPoint", String.valueOf(setPoints[i]));
                schedule.put(day + nth[i] + "DeviceOn", String.valueOf(on[i]));
                schedule.put(day + nth[i] + "Fanspeed", String.valueOf(fanSpeeds[i]));
            }
        }
        schedules.put(deviceId, schedule);
    }

    @Override
    public MockResponse dispatch(String method, String path, RecordedRequest request) throws Exception {
        if (!"POST".equals(method) || !path.equals("/v2/api/location/THSchedule")) {
            return null;
        }
        Accounts.Account account = cloud.caller(request);
        if (account == null) {
            return CloudServer.envelope(Homes.SESSION_EXPIRED, "session expired", null);
        }
        Homes.Device device;
        try {
            device = own(account, CloudServer.body(request));
        } catch (Sockets.Failure f) {
            return CloudServer.envelope(Homes.REFUSED, f.getMessage(), null);
        }
        JsonArray list = new JsonArray();
        schedule(device.deviceId).forEach((key, value) -> {
            JsonObject item = new JsonObject();
            item.addProperty("deviceId", device.deviceId);
            item.addProperty("deviceType", key);
            item.addProperty("value", value);
            list.add(item);
        });
        return CloudServer.envelope(0, "", list);
    }
}
