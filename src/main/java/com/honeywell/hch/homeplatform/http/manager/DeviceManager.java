package com.honeywell.hch.homeplatform.http.manager;

import com.honeywell.hch.homeplatform.http.model.user.response.LocationInfo;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.honeywell.hch.homeplatform.http.manager.model.Device;
import com.honeywell.hch.homeplatform.http.manager.model.HomeData;
import com.honeywell.hch.homeplatform.http.manager.model.LocationData;
import com.honeywell.hch.mobilesubphone.data.constant.DeviceType;

import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.homeplatform.websocket.message.response.PushMessageData;

import java.util.ArrayList;
import java.util.List;

import appinit.AppHolder;

/**
 * This version's cache of the user's homes and devices. The list of homes is kept here and
 * changed in place by those who load it.
 */
public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    private final List<LocationData> mLocations = new ArrayList<>();
    private PushMessageData mPushMessage;
    private final List<LocationData> mDemoLocations = new ArrayList<>();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    /**
     * True while the phone has a network connection, that is while the cache can be refreshed.
     */
    @SuppressWarnings("deprecation")
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) AppHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public List<LocationData> getLocations() {
        return mLocations;
    }

    /**
     * The position of the home shown first: the first of the list.
     */
    public static int getDefaultLocationPosition() {
        return 0;
    }

    /**
     * The push the user opened the app with, until a screen has handled it (null then).
     */
    public PushMessageData getPushMessage() {
        return mPushMessage;
    }

    public void setPushMessage(PushMessageData pushMessage) {
        mPushMessage = pushMessage;
    }

    /**
     * The user's unread messages, shown on each home's title.
     */
    public void setUnreadMessageCount(int count) {
        for (LocationData location : mLocations) {
            location.setUnreadMessageCount(count);
        }
    }

    /**
     * Asks for the unread count again (the message service answers with setUnreadMessageCount).
     */
    public void refreshUnreadMessages() {
        EventBusHelper.post("user_data_sync_count_start", null);
    }

    /**
     * The sample homes the try-demo screens show in place of the user's.
     */
    public List<LocationData> getDemoLocations() {
        return mDemoLocations;
    }

    /**
     * The home at that position of the list, or null.
     */
    public static LocationData getLocationAt(int position, List<LocationData> locations) {
        return locations != null && position >= 0 && position < locations.size() ? locations.get(position) : null;
    }

    /**
     * True when the home with that id in the list has alarms not yet seen.
     */
    public static boolean hasAlarm(int locationId, List<LocationData> locations) {
        for (LocationData location : locations) {
            if (location.getLocationId() == locationId) {
                return location.getAlarmCount() > 0;
            }
        }
        return false;
    }

    /**
     * The home with that id, or null.
     */
    public LocationData getLocationById(int locationId) {
        for (LocationData location : mLocations) {
            if (location.getLocationId() == locationId) {
                return location;
            }
        }
        return null;
    }

    /**
     * The device with that id in any home, or null.
     */
    public Device getDeviceById(int deviceId) {
        for (LocationData location : mLocations) {
            Device device = location.getDeviceById(deviceId);
            if (device != null) {
                return device;
            }
        }
        return null;
    }

    /**
     * The home's leak gateway, or null when it has none (or the home is unknown).
     */
    public Device getGatewayDevice(int locationId) {
        LocationData location = getLocationById(locationId);
        if (location != null) {
            for (Device device : location.getDevices()) {
                if (DeviceType.Water_NetGate.equals(device.getDeviceType())
                        || DeviceType.SMT_Water_NetGate.equals(device.getDeviceType())) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * True when another device of the home than deviceId already has that name.
     */
    public boolean isDeviceNameExist(int locationId, int deviceId, String name) {
        LocationData location = getLocationById(locationId);
        if (location != null) {
            for (Device device : location.getDevices()) {
                if (device.getDeviceId() != deviceId && device.getDeviceInfo() != null
                        && name.equals(device.getDeviceInfo().getName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The user's homes as the home management screens show them. */
    public List<HomeData> getHomeList() {
        List<HomeData> homes = new ArrayList<>();
        for (LocationData location : mLocations) {
            homes.add(new HomeData(location.getLocationId(), location.getName(), location.getCityCode(),
                    location.getDetail(), location.isOwner()));
        }
        return homes;
    }

    /** The cloud's description of the home that holds the device, or null. */
    public LocationInfo getLocationInfoByDeviceId(int deviceId) {
        for (LocationData location : mLocations) {
            if (location.getDeviceById(deviceId) != null) {
                return location.getLocationInfo();
            }
        }
        return null;
    }

    /** The run statuses of the homes' devices have been read. */
    public void onRunStatusLoaded() {
        for (LocationData location : mLocations) {
            location.setDeviceListReady(true);
        }
    }

    /** Reading the run statuses failed: what the homes show is not loaded. */
    public void onRunStatusFailed() {
        for (LocationData location : mLocations) {
            location.setDeviceListReady(false);
        }
    }
}
