// Stand-in for the app's cloud service: adding devices over the WebSocket (enroll, a gateway's pairing mode,
// the sub-devices it finds and adds, their names).
package com.honeywell.hch.mobilesubphone.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Devices reach the cloud on their own once they have joined a network ({@link #online}); a user then
 * enrolls one into a home by its MAC. A gateway in pairing mode finds the sub-devices that are in
 * pairing mode near it ({@link #heard}); adding one makes it a device of the home, announced by the push
 * /v1/device/registerDevice.
 */
public final class Enrollment {
    /** errorCodes the app knows: bound to another account, unknown device, not (yet) reached the cloud. */
    static final int BOUND_ELSEWHERE = 1003, NOT_FOUND = 1004, TIMEOUT = 1010;
    /** The product model (data/DeviceResponse.kt) of each SKU that devices report. */
    static final Map<String, String> MODELS = Map.ofEntries(
            Map.entry("WLM-GW001", "4000001"), Map.entry("SMT-WLG-1301", "4000001"), Map.entry("SMT-WLG-1301N", "4000011"),
            Map.entry("WLM-SN001", "4000002"), Map.entry("SMT-WLS-1302", "4000002"), Map.entry("SMT-WLS-1302N", "4000012"),
            Map.entry("WLM-SV001", "4000003"), Map.entry("SMT-WLV-1303", "4000003"),
            Map.entry("SMT-WLV-1303N", "4000013"), Map.entry("SMT-WLV-1305N", "4000013"),
            Map.entry("SpringStation", "4000103"), Map.entry("BCF", "4000104"), Map.entry("BWS", "4000105"),
            Map.entry("VCP800WF", "4000107"));

    private final Homes homes;
    private final Sockets sockets;
    private final Set<String> online = new HashSet<>();
    /** Sub-devices in pairing mode, by the MAC of the gateway that hears them: {sku, serial number}. */
    private final Map<String, List<String[]>> heard = new java.util.HashMap<>();
    private final Set<Integer> pairing = new HashSet<>();

    Enrollment(Homes homes, Sockets sockets) {
        this.homes = homes;
        this.sockets = sockets;
        sockets.on("/v2/device/enroll", this::enroll);
        sockets.on("/v2/api/device/subDeviceFind", this::subDeviceFind);
        sockets.on("/v2/api/device/subDeviceAdd", this::subDeviceAdd);
    }

    /** A device with that MAC has joined a network and reached the cloud. */
    public synchronized void online(String mac, String sku, String token) {
        online.add(normal(mac));
    }

    /** A sub-device of that SKU and serial number is in pairing mode near the gateway with that MAC. */
    public synchronized void heard(String gatewayMac, String sku, String serialNumber) {
        heard.computeIfAbsent(normal(gatewayMac), m -> new ArrayList<>()).add(new String[]{sku, serialNumber});
    }

    private static String normal(String mac) {
        return mac.replace(":", "").toUpperCase();
    }

    /** /v2/device/enroll {sku, locationId, macAddress, userDefineDeviceName, token} → {deviceId}. */
    private synchronized JsonElement enroll(Accounts.Account account, JsonObject data) throws Sockets.Failure {
        Homes.Home home = homes.home(account, data.get("locationId").getAsInt());
        String model = MODELS.get(CloudServer.string(data, "sku"));
        String mac = normal(CloudServer.string(data, "macAddress"));
        if (home == null) {
            throw new Sockets.Failure(Homes.REFUSED, "no such home");
        }
        if (model == null) {
            throw new Sockets.Failure(NOT_FOUND, "unknown device");
        }
        if (homes.deviceByMac(mac) != null) {
            throw new Sockets.Failure(BOUND_ELSEWHERE, "already bound");
        }
        if (!online.contains(mac)) {
            throw new Sockets.Failure(TIMEOUT, "the device has not reached the cloud");
        }
        Homes.Device device = homes.addDevice(account, home.locationId, model,
                CloudServer.string(data, "userDefineDeviceName"), "{\"online\":true}");
        device.macId = mac;
        device.sku = CloudServer.string(data, "sku");
        JsonObject reply = new JsonObject();
        reply.addProperty("deviceId", device.deviceId);
        return reply;
    }

    /** /v1/device/command {action:"pairingOnOff", deviceId, value}: the caller's gateway starts or stops pairing. */
    synchronized JsonElement pairingOnOff(Accounts.Account account, JsonObject data) throws Sockets.Failure {
        Homes.Device gateway = own(account, data.get("deviceId").getAsInt());
        if (!"pairingOnOff".equals(CloudServer.string(data, "action"))) {
            throw new Sockets.Failure(Homes.REFUSED, "unknown action");
        }
        if (data.get("value").getAsBoolean()) {
            pairing.add(gateway.deviceId);
        } else {
            pairing.remove(gateway.deviceId);
        }
        return null;
    }

    /** /v2/api/device/subDeviceFind {locationId, deviceId} → {subDeviceList:[{productModel, sku, deviceSN}]}. */
    private synchronized JsonElement subDeviceFind(Accounts.Account account, JsonObject data) throws Sockets.Failure {
        Homes.Device gateway = own(account, data.get("deviceId").getAsInt());
        JsonArray list = new JsonArray();
        for (String[] sub : found(gateway)) {
            JsonObject info = new JsonObject();
            info.addProperty("productModel", MODELS.getOrDefault(sub[0], ""));
            info.addProperty("sku", sub[0]);
            info.addProperty("deviceSN", sub[1]);
            list.add(info);
        }
        JsonObject reply = new JsonObject();
        reply.add("subDeviceList", list);
        return reply;
    }

    /** Sub-devices that the pairing gateway hears and that are no device yet. */
    private List<String[]> found(Homes.Device gateway) {
        List<String[]> found = new ArrayList<>();
        if (pairing.contains(gateway.deviceId)) {
            for (String[] sub : heard.getOrDefault(normal(gateway.macId), List.of())) {
                if (homes.deviceByMac(normal(sub[1])) == null) {
                    found.add(sub);
                }
            }
        }
        return found;
    }

    /**
     * /v2/api/device/subDeviceAdd {deviceId, locationId, subDeviceSN}: the sub-device joins the gateway's home;
     * then the push /v1/device/registerDevice {subDevices:[{localId, deviceId, parentId}]}.
     */
    private synchronized JsonElement subDeviceAdd(Accounts.Account account, JsonObject data) throws Sockets.Failure {
        Homes.Device gateway = own(account, data.get("deviceId").getAsInt());
        String sn = CloudServer.string(data, "subDeviceSN");
        String[] sub = found(gateway).stream().filter(s -> s[1].equals(sn)).findFirst()
                .orElseThrow(() -> new Sockets.Failure(NOT_FOUND, "the gateway does not find it"));
        Homes.Device device = homes.addDevice(account, gateway.locationId, MODELS.get(sub[0]), sub[0],
                "{\"online\":true,\"status\":\"0\"}");
        device.macId = normal(sn);
        device.sku = sub[0];
        device.parentDeviceId = gateway.deviceId;
        JsonObject bind = new JsonObject();
        bind.addProperty("localId", sn);
        bind.addProperty("deviceId", device.deviceId);
        bind.addProperty("parentId", gateway.deviceId);
        JsonObject push = new JsonObject();
        push.add("subDevices", new JsonArray());
        push.getAsJsonArray("subDevices").add(bind);
        new Thread(() -> sockets.push(account, "/v1/device/registerDevice", push)).start();
        return JsonParser.parseString("{\"deviceId\":" + device.deviceId + "}");
    }

    private Homes.Device own(Accounts.Account account, int deviceId) throws Sockets.Failure {
        return homes.own(account, deviceId);
    }
}
