package com.honeywell.hch.homeplatform.http.manager.model;

import com.honeywell.hch.homeplatform.http.model.weather.WeatherInfo;
import com.honeywell.hch.homeplatform.http.model.user.response.LocationInfo;
import com.honeywell.hch.homeplatform.http.model.device.DeviceGroup;
import com.google.gson.Gson;
import com.honeywell.hch.airtouch.plateform.storage.RoomSelectionStore;
import com.honeywell.hch.homeplatform.http.manager.DeviceManager;
import com.honeywell.hch.homeplatform.http.model.ScenarioDeviceModel;
import com.honeywell.hch.homeplatform.http.model.frequent.FrequentDevices;
import com.honeywell.hch.homeplatform.http.model.room.RoomInfo;
import com.honeywell.hch.homeplatform.http.scenario.Scene;
import com.honeywell.hch.homeplatform.http.schedule.ScheduleData;
import com.honeywell.hch.homeplatform.http.trigger.TriggerData;
import com.honeywell.hch.homeplatform.scenario.control.response.model.DeviceFailList;
import com.honeywell.hch.mobilesubphone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A home (location) in the cache: its devices, its scenarios, the scenario being switched and the
 * devices the last switch failed on.
 */
public class LocationData {
    private int locationId;
    private final CopyOnWriteArrayList<Device> devices = new CopyOnWriteArrayList<>();
    private final List<Scene> scenarios = new ArrayList<>();
    private int controllingScenarioId;
    private DeviceFailList deviceFailList;
    private AuthorityInfo authorityInfo = new AuthorityInfo();
    private final List<RoomInfo> rooms = new ArrayList<>();
    private boolean owner;
    private boolean dataLoaded;
    private String cityName;
    private final ArrayList<String> backgroundList = new ArrayList<>();
    private int unreadMessageCount;
    private String name;
    private int alarmCount;
    private int scenario;
    private FrequentDevices frequentDevices;
    private boolean safetyPasswordRequired;
    private long tempRoomId;
    private long pm25RoomId;
    private final List<ScheduleData> schedules = new ArrayList<>();
    private final List<TriggerData> triggers = new ArrayList<>();
    private String cityCode;
    private String detail;
    private DeviceGroup deviceGroup;
    private LocationInfo locationInfo;
    private WeatherInfo weatherInfo;
    private final List<Integer> deviceIds = new ArrayList<>();
    private final java.util.Map<Integer, Device> deviceCache = new java.util.HashMap<>();

    public int getLocationId() {
        return locationId;
    }

    public CopyOnWriteArrayList<Device> getDevices() {
        return devices;
    }

    /**
     * The device of this home with that id, or null.
     */
    public Device getDeviceById(int deviceId) {
        for (Device device : devices) {
            if (device.getDeviceInfo() != null && device.getDeviceInfo().getDeviceID() == deviceId) {
                return device;
            }
        }
        return null;
    }

    /**
     * The scenario of this home with that id, or null.
     */
    public Scene getScenarioById(int scenarioId) {
        for (Scene scene : scenarios) {
            if (scene.getScenario() == scenarioId) {
                return scene;
            }
        }
        return null;
    }

    public int getControllingScenarioId() {
        return controllingScenarioId;
    }

    public void setControllingScenarioId(int scenarioId) {
        controllingScenarioId = scenarioId;
    }

    public DeviceFailList getDeviceFailList() {
        return deviceFailList;
    }

    public AuthorityInfo getAuthorityInfo() {
        return authorityInfo;
    }

    /**
     * The room that holds the device (null when no room lists it).
     */
    public RoomInfo getRoomByDeviceId(int deviceId) {
        for (RoomInfo room : rooms) {
            if (room.getmDeviceIds() != null && room.getmDeviceIds().contains(deviceId)) {
                return room;
            }
        }
        return null;
    }

    public List<RoomInfo> getRooms() {
        return rooms;
    }

    public boolean isOwner() {
        return owner;
    }

    /**
     * Rooms are the owner's to arrange.
     */
    public boolean canAddRoom() {
        return owner;
    }

    /**
     * The city of the home, by which its weather is kept.
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * The pictures the weather page shows for the home's city.
     */
    public ArrayList<String> getBackgroundList() {
        return backgroundList;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int count) {
        unreadMessageCount = count;
    }

    /**
     * True once the home's devices have been processed (the "device_list_processing_completed" event).
     */
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public String getName() {
        return name;
    }

    /**
     * How many alarms of this home are not yet seen.
     */
    public int getAlarmCount() {
        return alarmCount;
    }

    public int getHomeIconResId() {
        return R.drawable.home_blue;
    }

    public List<Scene> getScenarios() {
        return scenarios;
    }

    /**
     * The scenario the home is in (HomeControlView's SCENARIO_ values: 1 at home, 2 away, 3 sleep,
     * 4 awake).
     */
    public int getLocationScenario() {
        return scenario;
    }

    public void setScenario(int scenario) {
        this.scenario = scenario;
    }

    public FrequentDevices getFrequentlyDevices() {
        return frequentDevices;
    }

    /**
     * True when the home's scenarios switch only with its safety password.
     */
    public boolean isSafetyPasswordRequired() {
        return safetyPasswordRequired;
    }

    /**
     * The room of this home with that id, or null.
     */
    public RoomInfo getRoom(long roomId) {
        for (RoomInfo room : rooms) {
            if (room.getRoomId() == roomId) {
                return room;
            }
        }
        return null;
    }

    /**
     * The home as JSON (what the web pages are handed).
     */
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }

    /**
     * The room whose temperature the dashboard shows: the one chosen on the room list, else the
     * one kept from before.
     */
    public long getTemperatureRoomId() {
        return tempRoomId != 0 ? tempRoomId : getSavedTemperatureRoomId();
    }

    public long getSavedTemperatureRoomId() {
        return RoomSelectionStore.getTemperatureRoom(locationId);
    }

    public void setTempDeviceId(int roomId) {
        tempRoomId = roomId;
    }

    /**
     * The room whose PM2.5 the dashboard shows: the one chosen on the room list, else the one
     * kept from before.
     */
    public long getPm25RoomId() {
        return pm25RoomId != 0 ? pm25RoomId : getSavedPm25RoomId();
    }

    public long getSavedPm25RoomId() {
        return RoomSelectionStore.getPm25Room(locationId);
    }

    public void setPm25DeviceId(int roomId) {
        pm25RoomId = roomId;
    }

    /**
     * True for the try-demo's sample home.
     */
    public boolean isDemo() {
        return DeviceManager.getInstance().getDemoLocations().contains(this);
    }

    /**
     * A device can be enrolled only into a home the user owns.
     */
    public boolean isSelectable() {
        return owner;
    }

    /**
     * The code of the home's city (district) in the city table.
     */
    public String getCityCode() {
        return cityCode;
    }

    /**
     * The street and number of the home's address.
     */
    public String getDetail() {
        return detail;
    }

    public List<ScheduleData> getScheduleList() {
        return schedules;
    }

    public List<TriggerData> getTriggerList() {
        return triggers;
    }

    /**
     * Whether the user may add scenarios, schedules and triggers to the home (its owner may).
     */
    public boolean hasAddPermission() {
        return owner;
    }

    /** The group of the home's devices, or null before the cloud gave one. */
    public DeviceGroup getDeviceGroup() {
        return deviceGroup;
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    /** Takes the home's id, name, city, street and sharing from the cloud's home list. */
    public void setLocationInfo(LocationInfo info) {
        locationInfo = info;
        locationId = info.getLocationID();
        name = info.getName();
        cityCode = info.getCity();
        cityName = info.getCity();
        detail = info.getStreet();
        authorityInfo.setmAuthorizedType(info.getmAuthorizedType());
        owner = info.getmAuthorizedType() == 1;
    }

    public void setWeatherInfo(WeatherInfo weatherInfo) {
        this.weatherInfo = weatherInfo;
    }

    /** The ids of the home's devices, in the order they were added. */
    public List<Integer> getDeviceIds() {
        return deviceIds;
    }

    /** The home's devices by id, as added since the device list was last read. */
    public java.util.Map<Integer, Device> getDeviceCache() {
        return deviceCache;
    }

    public void addDevice(Device device) {
        devices.add(device);
        deviceIds.add(device.getDeviceId());
        deviceCache.put(device.getDeviceId(), device);
    }

    public ArrayList<GatewayDevice> getGateways() {
        ArrayList<GatewayDevice> gateways = new ArrayList<>();
        for (Device device : devices) {
            if (device instanceof GatewayDevice) {
                gateways.add((GatewayDevice) device);
            }
        }
        return gateways;
    }

    public List<SubDevice> getSubDevices() {
        List<SubDevice> subDevices = new ArrayList<>();
        for (Device device : devices) {
            if (device instanceof SubDevice) {
                subDevices.add((SubDevice) device);
            }
        }
        return subDevices;
    }

    /** Counts the device among those the user uses most (once). */
    public void addFavoriteDevice(Device device) {
        if (device == null) {
            return;
        }
        if (frequentDevices == null) {
            frequentDevices = new FrequentDevices();
        }
        if (!frequentDevices.getDeviceIDs().contains(device.getDeviceId())) {
            frequentDevices.getDeviceIDs().add(device.getDeviceId());
        }
    }

    /** The run statuses of the home's devices have been read (or their reading ended). */
    public void setDeviceListReady(boolean ready) {
        dataLoaded = ready;
    }

    /**
     * The schedule with that id, or null.
     */
    public ScheduleData getSchedule(int scheduleId) {
        for (ScheduleData schedule : schedules) {
            if (schedule.getScheduleId() == scheduleId) {
                return schedule;
            }
        }
        return null;
    }

    /**
     * The trigger with that id, or null.
     */
    public TriggerData getTrigger(int triggerId) {
        for (TriggerData trigger : triggers) {
            if (trigger.getTriggerId() == triggerId) {
                return trigger;
            }
        }
        return null;
    }

    /**
     * The scenarios that set a device of that room (group).
     */
    public List<Scene> getGroupScenarioList(int groupId) {
        List<Scene> roomScenarios = new ArrayList<>();
        for (Scene scene : scenarios) {
            if (setsDeviceOf(scene, groupId)) {
                roomScenarios.add(scene);
            }
        }
        return roomScenarios;
    }

    /**
     * The scenario with that id when it sets a device of the room (any room for room 0), or null.
     */
    public Scene getRoomScenario(int roomId, int scenarioId) {
        Scene scene = getScenarioById(scenarioId);
        return scene != null && (roomId == 0 || setsDeviceOf(scene, roomId)) ? scene : null;
    }

    private boolean setsDeviceOf(Scene scene, int roomId) {
        RoomInfo room = getRoom(roomId);
        if (room == null || room.getmDeviceIds() == null) {
            return false;
        }
        for (ScenarioDeviceModel device : scene.getDeviceList()) {
            if (room.getmDeviceIds().contains(device.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The home's rooms as the cloud last listed them.
     */
    public void setRooms(List<RoomInfo> newRooms) {
        rooms.clear();
        rooms.addAll(newRooms);
    }
}
