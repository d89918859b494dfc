package com.honeywell.hch.airtouch.plateform.storage;

import android.content.Context;
import android.content.SharedPreferences;

import appinit.AppHolder;

/**
 * The room of each home whose temperature and PM2.5 the dashboard title shows, as last chosen
 * (0: none), kept across starts.
 */
public class RoomSelectionStore {
    private static final String PREFS = "room_selection";

    private static SharedPreferences prefs() {
        return AppHolder.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static long getTemperatureRoom(int locationId) {
        return prefs().getLong("temperature_" + locationId, 0L);
    }

    public static void setTemperatureRoom(int locationId, long roomId) {
        prefs().edit().putLong("temperature_" + locationId, roomId).apply();
    }

    public static long getPm25Room(int locationId) {
        return prefs().getLong("pm25_" + locationId, 0L);
    }

    public static void setPm25Room(int locationId, long roomId) {
        prefs().edit().putLong("pm25_" + locationId, roomId).apply();
    }
}
