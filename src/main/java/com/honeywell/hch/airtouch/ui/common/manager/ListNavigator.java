package com.honeywell.hch.airtouch.ui.common.manager;

import com.honeywell.hch.airtouch.navigation.PageNavigator;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

/**
 * Opens the web pages of a home's lists, devices and automations (scenarios, schedules, triggers)
 * on the page stack, with the home, device and the page it was opened from as parameters.
 */
public class ListNavigator {
    private static final String TAG = "ListNavigator";

    /**
     * Opens a page about the whole home, such as its scenario, schedule or trigger list.
     */
    public static void openPage(String page, int locationId) {
        open(page, "locationId", locationId, null, 0, null, false);
    }

    /**
     * Opens a page about one device of the home, from the page named by from.
     */
    public static void openDevicePage(String page, int locationId, int deviceId, String from) {
        open(page, "locationId", locationId, "deviceId", deviceId, from, false);
    }

    /**
     * The list of a device whose sub-devices come first (such as a gateway's sensors).
     */
    public static void goToPrimaryList(int locationId, int deviceId, String from) {
        openDevicePage("primary-list", locationId, deviceId, from);
    }

    /**
     * The list of a device that is itself one of the second level.
     */
    public static void goToSecondaryList(int locationId, int deviceId, String from) {
        openDevicePage("secondary-list", locationId, deviceId, from);
    }

    /**
     * The native device-info page of the home, on its tab index.
     */
    public static void openInfoPage(int locationId, int index) {
        open("device-info", "locationId", locationId, "index", index, null, true);
    }

    /**
     * The schedule list of the home, opened on one schedule.
     */
    public static void openSchedule(int locationId, long scheduleId) {
        open("schedule-list", "locationId", locationId, "scheduleId", scheduleId, null, false);
    }

    private static void open(String page, String key, int value, String key2, long value2, String from, boolean isNative) {
        JSONObject params = new JSONObject();
        try {
            params.put(key, value);
            if (key2 != null) {
                params.put(key2, value2);
            }
            if (from != null) {
                params.put("from", from);
            }
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
        PageNavigator.getInstance().navigate(page, params, isNative);
    }
}
