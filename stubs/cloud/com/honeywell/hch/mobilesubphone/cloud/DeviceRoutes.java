// Stand-in for the app's cloud service: what it does to devices (commands that change their run status,
// unbind, sub-device remove, rename, the gateway's details), over REST and the WebSocket.
package com.honeywell.hch.mobilesubphone.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Devices of the caller's homes ({@link Homes}). A command ({@value #COMMAND}) applies its value to the
 * device's run status and pushes {@value #RUN_STATUS}; an offline device or one of another account refuses.
 * unBind and update answer an empty object: the app's callers take their data as non-null.
 */
public final class DeviceRoutes implements CloudServer.Routes {
    static final String COMMAND = "/v1/device/command";
    static final String RUN_STATUS = "/v1/device/runStatus";

    private final CloudServer cloud;

    DeviceRoutes(CloudServer cloud) {
        this.cloud = cloud;
        cloud.sockets.on(COMMAND, this::command);
        cloud.sockets.on("/v2/api/device/subDeviceRemove", this::subDeviceRemove);
        cloud.sockets.on("/v2/api/device/configSubDevice", this::configSubDevice);
    }

    /**
     * {deviceId, action, value}: an object value sets each of its keys in the run status (a key that
     * holds a number stays a number); a plain value sets the key that the action names ("on": onOffStatus
     * 1 or 0; any other action: that key).
     */
    private JsonElement command(Accounts.Account account, JsonObject data) throws Sockets.Failure {
        if ("pairingOnOff".equals(CloudServer.string(data, "action"))) {
            return cloud.enrollment.pairingOnOff(account, data);
        }
        Homes.Device device = own(account, data.get("deviceId").getAsInt());
        JsonElement value = data.get("value");
        String action = CloudServer.string(data, "action");
        synchronized (cloud.homes) {
            JsonObject status = device.runStatus;
            if (status.has("online") && !status.get("online").getAsBoolean()) {
                throw new Sockets.Failure(Homes.REFUSED, "device offline");
            }
            if (value != null && value.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                    status.add(entry.getKey(), like(status.get(entry.getKey()), entry.getValue()));
                }
            } else if ("on".equals(action) && value != null) {
                status.addProperty("onOffStatus", value.getAsBoolean() ? 1 : 0);
            } else if (action != null && value != null) {
                status.add(action, value);
            } else {
                throw new Sockets.Failure(Homes.REFUSED, "no action");
            }
        }
        pushRunStatus(account, device);
        return null;
    }

    /** The new value in the type of the old one: "1" for a number becomes 1. */
    private static JsonElement like(JsonElement old, JsonElement value) {
        if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber() && value.isJsonPrimitive()) {
            try {
                return new JsonPrimitive(Double.parseDouble(value.getAsString()) % 1 == 0
                        ? (Number) Long.parseLong(value.getAsString()) : (Number) Double.parseDouble(value.getAsString()));
            } catch (NumberFormatException e) {
                return value;
            }
        }
        return value;
    }

    /** Tells the account's open sockets that a device's run status changed. */
    public void pushRunStatus(Accounts.Account account, Homes.Device device) {
        JsonObject data = new JsonObject();
        data.addProperty("deviceId", device.deviceId);
        data.addProperty("locationId", device.locationId);
        data.add("runStatus", device.runStatus);
        cloud.sockets.push(account, RUN_STATUS, data);
    }

    /** The caller's device with that id; refused if it is none of the caller's homes. */
    private Homes.Device own(Accounts.Account account, int deviceId) throws Sockets.Failure {
        return cloud.homes.own(account, deviceId);
    }

    /** Takes the device and its sub-devices out of its home and rooms. */
    private void remove(Accounts.Account account, Homes.Device device) {
        Homes.Home home = cloud.homes.home(account, device.locationId);
        List<Homes.Device> gone = new ArrayList<>();
        for (Homes.Device d : home.devices) {
            if (d == device || Integer.valueOf(device.deviceId).equals(d.parentDeviceId)) {
                gone.add(d);
            }
        }
        home.devices.removeAll(gone);
        for (Homes.Device d : gone) {
            for (Homes.Room room : home.rooms) {
                room.deviceIds.remove(Integer.valueOf(d.deviceId));
            }
        }
    }

    /** {locationId, deviceId (the gateway), subDeviceId}; a sub-device already gone counts as removed. */
    private JsonElement subDeviceRemove(Accounts.Account account, JsonObject data) throws Sockets.Failure {
        synchronized (cloud.homes) {
            Homes.Home home = cloud.homes.home(account, data.get("locationId").getAsInt());
            if (home == null) {
                throw new Sockets.Failure(Homes.REFUSED, "no such home");
            }
            Homes.Device sub = cloud.homes.device(data.get("subDeviceId").getAsInt());
            if (sub != null && sub.locationId == home.locationId) {
                if (!Integer.valueOf(data.get("deviceId").getAsInt()).equals(sub.parentDeviceId)) {
                    throw new Sockets.Failure(Homes.REFUSED, "not a sub-device of that gateway");
                }
                remove(account, sub);
            }
        }
        return null;
    }

    /** {deviceId, locationId, name}: renames a sub-device. */
    private JsonElement configSubDevice(Accounts.Account account, JsonObject data) throws Sockets.Failure {
        Homes.Device device = own(account, data.get("deviceId").getAsInt());
        synchronized (cloud.homes) {
            device.deviceName = CloudServer.string(data, "name");
        }
        return null;
    }

    @Override
    public MockResponse dispatch(String method, String path, RecordedRequest request) throws Exception {
        if (!"POST".equals(method) || !(path.equals("/v1/api/device/unBind") || path.equals("/v2/api/device/update")
                || path.equals("/v1/api/device/getMoreInfo"))) {
            return null;
        }
        Accounts.Account account = cloud.caller(request);
        if (account == null) {
            return CloudServer.envelope(Homes.SESSION_EXPIRED, "session expired", null);
        }
        JsonObject body = CloudServer.body(request);
        try {
            synchronized (cloud.homes) {
                switch (path) {
                    case "/v1/api/device/unBind": {
                        List<Homes.Device> devices = new ArrayList<>();
                        for (JsonElement id : body.getAsJsonArray("deviceList")) {
                            Homes.Device device = own(account, id.getAsInt());
                            if (!device.deletable) {
                                throw new Sockets.Failure(Homes.REFUSED, "device cannot be removed");
                            }
                            devices.add(device);
                        }
                        devices.forEach(device -> remove(account, device));
                        return CloudServer.envelope(0, "", new JsonObject());
                    }
                    case "/v2/api/device/update":
                        own(account, body.get("deviceId").getAsInt()).deviceName = CloudServer.string(body, "newName");
                        return CloudServer.envelope(0, "", new JsonObject());
                    default: {
                        Homes.Device gateway = own(account, body.get("deviceId").getAsInt());
                        JsonObject data = new JsonObject();
                        data.addProperty("connectorUid", gateway.macId);
                        data.addProperty("deviceId", gateway.deviceId);
                        JsonArray list = new JsonArray();
                        for (Homes.Device d : cloud.homes.home(account, gateway.locationId).devices) {
                            if (d == gateway || Integer.valueOf(gateway.deviceId).equals(d.parentDeviceId)) {
                                list.add(moreInfo(d));
                            }
                        }
                        data.add("list", list);
                        return CloudServer.envelope(0, "", data);
                    }
                }
            }
        } catch (Sockets.Failure f) {
            return CloudServer.envelope(f.errorCode, f.getMessage(), null);
        }
    }

    /** data/LeakNetDeviceInfo.kt: the versions that the device's run status reports. */
    private static JsonObject moreInfo(Homes.Device device) {
        JsonObject info = new JsonObject();
        info.addProperty("deviceId", device.deviceId);
        info.addProperty("deviceType", device.productModel);
        info.addProperty("firmWareVersion", CloudServer.string(device.runStatus, "version"));
        info.addProperty("hardwareVersion", CloudServer.string(device.runStatus, "hardwareVersion"));
        info.addProperty("physicalDeviceId", device.macId);
        return info;
    }
}
