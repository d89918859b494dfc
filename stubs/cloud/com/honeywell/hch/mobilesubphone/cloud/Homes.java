// Stand-in for the app's cloud service: each user's homes with their rooms and devices, in memory, their
// REST paths and the WebSocket's room (group) messages.
package com.honeywell.hch.mobilesubphone.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** Homes (locations), rooms (groups) and devices, each home owned by one account. */
public final class Homes implements CloudServer.Routes {
    /** errorCode of a request without a current session; the app sends the user to the login screen. */
    static final int SESSION_EXPIRED = 7005;
    /*
     * A success without a payload carries an empty object as data: the app's callers of such calls
     * (BaseResponse<Any>) take data as non-null.
     */
    /** errorCode of a request about a home, room or device that is not the caller's, or that is refused. */
    static final int REFUSED = 1;

    public static final class Home {
        public final int locationId;
        public final int ownerId;
        public String name;
        public int city;
        public String province = "";
        public String state = "";
        public String district = "";
        public String street = "";
        public final List<Room> rooms = new ArrayList<>();
        public final List<Device> devices = new ArrayList<>();

        Home(int locationId, int ownerId, String name) {
            this.locationId = locationId;
            this.ownerId = ownerId;
            this.name = name;
        }
    }

    public static final class Room {
        public final int groupId;
        public String groupName;
        public final List<Integer> deviceIds = new ArrayList<>();

        Room(int groupId, String groupName) {
            this.groupId = groupId;
            this.groupName = groupName;
        }
    }

    /** One device (data/DeviceResponse.kt); runStatus is what listRunStatus reports for it. */
    public static final class Device {
        public final int deviceId;
        public final String productModel;
        public String deviceName;
        public int locationId;
        public Integer parentDeviceId;
        public String macId = "";
        public String sku = "";
        public JsonObject runStatus;
        /** isDeletable: whether unBind may remove it. */
        public boolean deletable = true;

        Device(int deviceId, String productModel, String deviceName, int locationId, JsonObject runStatus) {
            this.deviceId = deviceId;
            this.productModel = productModel;
            this.deviceName = deviceName;
            this.locationId = locationId;
            this.runStatus = runStatus;
        }
    }

    private final CloudServer cloud;
    private final List<Home> homes = new ArrayList<>();
    private int nextLocationId = 1001;
    private int nextGroupId = 1;
    private int nextDeviceId = 5001;

    Homes(CloudServer cloud) {
        this.cloud = cloud;
        for (String type : new String[]{"create", "edit", "remove", "editDevice"}) {
            cloud.sockets.on("/v2/api/group/" + type, (account, data) -> groupMessage(type, account, data));
        }
    }

    /** WebSocket /v2/api/group/create, edit, remove (a room without devices) and editDevice (move devices). */
    private synchronized JsonElement groupMessage(String type, Accounts.Account account, JsonObject data)
            throws Sockets.Failure {
        Home home = home(account, data.get("locationId").getAsInt());
        if (home == null) {
            throw new Sockets.Failure(REFUSED, "no such home");
        }
        JsonArray list = data.getAsJsonArray(type.equals("remove") ? "groups" : type.equals("editDevice") ? "deviceList" : "groupList");
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            switch (type) {
                case "create":
                    addRoom(home, CloudServer.string(item, "groupName"));
                    break;
                case "edit":
                    room(home, item.get("groupId").getAsInt()).groupName = CloudServer.string(item, "groupName");
                    break;
                case "remove":
                    Room room = room(home, item.get("groupId").getAsInt());
                    if (!room.deviceIds.isEmpty()) {
                        throw new Sockets.Failure(REFUSED, "room has devices");
                    }
                    home.rooms.remove(room);
                    break;
                default:
                    putInRoom(home, item.get("deviceId").getAsInt(), item.get("groupId").getAsInt());
            }
        }
        return null;
    }

    // ---- for tests and tries ----

    public synchronized Home addHome(Accounts.Account account, String name, int city) {
        Home home = new Home(nextLocationId++, account.userID, name);
        home.city = city;
        homes.add(home);
        return home;
    }

    public synchronized Room addRoom(Home home, String name) {
        Room room = new Room(nextGroupId++, name);
        home.rooms.add(room);
        return room;
    }

    /** Puts a device of that product model (data/DeviceResponse.kt type) with that run status JSON into the home. */
    public synchronized Device addDevice(Accounts.Account account, int locationId, String productModel, String name,
                                         String runStatusJson) {
        Home home = home(account, locationId);
        Device device = new Device(nextDeviceId++, productModel, name, locationId,
                JsonParser.parseString(runStatusJson).getAsJsonObject());
        home.devices.add(device);
        return device;
    }

    /** The account's homes, in the order they were added. */
    public synchronized List<Home> homes(Accounts.Account account) {
        List<Home> own = new ArrayList<>();
        for (Home home : homes) {
            if (home.ownerId == account.userID) {
                own.add(home);
            }
        }
        return own;
    }

    /** The account's home with that id; null if none. */
    public synchronized Home home(Accounts.Account account, int locationId) {
        for (Home home : homes(account)) {
            if (home.locationId == locationId) {
                return home;
            }
        }
        return null;
    }

    public synchronized Device device(int deviceId) {
        for (Home home : homes) {
            for (Device device : home.devices) {
                if (device.deviceId == deviceId) {
                    return device;
                }
            }
        }
        return null;
    }

    /** The device, where it is in one of the caller's homes; else the socket's refusal. */
    public Device own(Accounts.Account account, int deviceId) throws Sockets.Failure {
        Device device = device(deviceId);
        if (device == null || home(account, device.locationId) == null) {
            throw new Sockets.Failure(REFUSED, "no such device");
        }
        return device;
    }

    /** The device with that MAC (upper case, no colons) in any home; null if none. */
    public synchronized Device deviceByMac(String mac) {
        for (Home home : homes) {
            for (Device device : home.devices) {
                if (device.macId.equals(mac)) {
                    return device;
                }
            }
        }
        return null;
    }

    /** Moves a device of the home into one of its rooms (out of any other). */
    public synchronized void putInRoom(Home home, int deviceId, int groupId) throws Sockets.Failure {
        Room target = room(home, groupId);
        for (Room room : home.rooms) {
            room.deviceIds.remove(Integer.valueOf(deviceId));
        }
        target.deviceIds.add(deviceId);
    }

    // ---- REST ----

    @Override
    public MockResponse dispatch(String method, String path, RecordedRequest request) throws Exception {
        if (!"POST".equals(method) || !(path.startsWith("/v2/api/location/") || path.startsWith("/v1/api/location/")
                || path.equals("/v2/api/group/list") || path.equals("/v2/api/device/list")
                || path.equals("/v2/api/device/listRunStatus"))) {
            return null;
        }
        Accounts.Account account = cloud.caller(request);
        if (account == null) {
            return CloudServer.envelope(SESSION_EXPIRED, "session expired", null);
        }
        synchronized (this) {
            switch (path) {
                case "/v2/api/location/list": {
                    JsonArray list = new JsonArray();
                    for (Home home : homes(account)) {
                        list.add(location(home, account));
                    }
                    JsonObject data = new JsonObject();
                    data.add("locations", list);
                    return CloudServer.envelope(0, "", data);
                }
                case "/v2/api/group/list": {
                    JsonArray list = new JsonArray();
                    for (Home home : homes(account)) {
                        JsonObject rooms = new JsonObject();
                        rooms.addProperty("locationId", home.locationId);
                        JsonArray groups = new JsonArray();
                        for (Room room : home.rooms) {
                            groups.add(room(room));
                        }
                        rooms.add("groupList", groups);
                        list.add(rooms);
                    }
                    return CloudServer.envelope(0, "", list);
                }
                case "/v2/api/device/list": {
                    JsonArray list = new JsonArray();
                    for (Home home : homes(account)) {
                        for (Device device : home.devices) {
                            list.add(device(device, account));
                        }
                    }
                    return CloudServer.envelope(0, "", list);
                }
                case "/v2/api/device/listRunStatus": {
                    JsonArray list = new JsonArray();
                    for (Home home : homes(account)) {
                        JsonObject status = new JsonObject();
                        status.addProperty("locationId", home.locationId);
                        JsonArray runStatus = new JsonArray();
                        for (Device device : home.devices) {
                            JsonObject run = new JsonObject();
                            run.addProperty("deviceId", device.deviceId);
                            run.add("runStatus", device.runStatus);
                            run.addProperty("localId", String.valueOf(device.deviceId));
                            runStatus.add(run);
                        }
                        status.add("runStatus", runStatus);
                        list.add(status);
                    }
                    JsonObject data = new JsonObject();
                    data.add("runStatus", list);
                    return CloudServer.envelope(0, "", data);
                }
                case "/v2/api/location/add": {
                    JsonObject body = CloudServer.body(request);
                    Home home = addHome(account, CloudServer.string(body, "name"),
                            Integer.parseInt(CloudServer.string(body, "city")));
                    setAddress(home, body);
                    JsonObject data = new JsonObject();
                    data.addProperty("id", home.locationId);
                    return CloudServer.envelope(0, "", data);
                }
                case "/v2/api/location/update": {
                    JsonObject body = CloudServer.body(request);
                    Home home = home(account, body.get("locationId").getAsInt());
                    if (home == null) {
                        return CloudServer.envelope(REFUSED, "no such home", null);
                    }
                    home.name = CloudServer.string(body, "newName");
                    home.city = body.get("city").getAsInt();
                    setAddress(home, body);
                    return CloudServer.envelope(0, "", new JsonObject());
                }
                default:
                    if (path.startsWith("/v1/api/location/delete/")) {
                        Home home = home(account, Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
                        if (home == null || !home.devices.isEmpty()) {
                            return CloudServer.envelope(REFUSED, home == null ? "no such home" : "home has devices", null);
                        }
                        homes.remove(home);
                        return CloudServer.envelope(0, "", new JsonObject());
                    }
                    return null;
            }
        }
    }

    private static void setAddress(Home home, JsonObject body) {
        home.province = or(CloudServer.string(body, "province"), home.province);
        home.state = or(CloudServer.string(body, "state"), home.state);
        home.district = or(CloudServer.string(body, "district"), home.district);
        home.street = or(CloudServer.string(body, "street"), home.street);
    }

    private static String or(String value, String otherwise) {
        return value == null ? otherwise : value;
    }

    /** data/Location.kt */
    private static JsonObject location(Home home, Accounts.Account owner) {
        JsonObject location = new JsonObject();
        location.addProperty("authorizedType", 0);
        location.addProperty("locationId", home.locationId);
        location.addProperty("name", home.name);
        location.addProperty("ownerId", home.ownerId);
        location.addProperty("ownerName", owner.nickname);
        location.addProperty("ownerPhoneNumber", owner.phone);
        JsonObject scenario = new JsonObject();
        scenario.addProperty("locationScenario", 0);
        location.add("scenario", scenario);
        location.addProperty("city", home.city);
        location.addProperty("country", "China");
        location.addProperty("province", home.province);
        location.addProperty("state", home.state);
        location.addProperty("district", home.district);
        location.addProperty("street", home.street);
        return location;
    }

    /** data/RoomInfo.kt: a room without devices has no deviceIds. */
    private static JsonObject room(Room room) {
        JsonObject group = new JsonObject();
        group.addProperty("groupId", room.groupId);
        group.addProperty("groupName", room.groupName);
        if (!room.deviceIds.isEmpty()) {
            JsonArray ids = new JsonArray();
            room.deviceIds.forEach(ids::add);
            group.add("deviceIds", ids);
        }
        return group;
    }

    /** data/DeviceResponse.kt */
    private static JsonObject device(Device device, Accounts.Account owner) {
        JsonObject d = new JsonObject();
        d.addProperty("deviceId", device.deviceId);
        d.addProperty("deviceName", device.deviceName);
        d.addProperty("localId", String.valueOf(device.deviceId));
        d.addProperty("productModel", device.productModel);
        d.addProperty("sku", device.sku);
        d.addProperty("macId", device.macId);
        d.addProperty("permission", 100);
        d.addProperty("ownerName", owner.nickname);
        d.addProperty("ownerId", owner.userID);
        d.addProperty("locationId", device.locationId);
        d.addProperty("parentDeviceId", device.parentDeviceId);
        d.addProperty("runStatus", device.runStatus.toString());
        d.addProperty("isDeletable", device.deletable);
        return d;
    }

    private static Room room(Home home, int groupId) throws Sockets.Failure {
        for (Room room : home.rooms) {
            if (room.groupId == groupId) {
                return room;
            }
        }
        throw new Sockets.Failure(REFUSED, "no such room");
    }
}
