/*
 * Waits on the main looper, then asks the best enabled location provider for a single fix. It
 * posts the longitude and latitude as strings on the event bus. A missing LocationManager or
 * provider, or a SecurityException, ends the attempt with only a log line.
 */
package com.honeywell.hch.airtouch.plateform.location.manager;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;

import appinit.AppHolder;
import util.Logger;

/**
 * Asks the system once for the phone's position and posts it as "gps_result" (GPS_LONGITUDE,
 * GPS_LATITUDE). Without a provider or the location permission nothing is posted.
 */
public class LocationService {
    private static final String TAG = "LocationService";

    public void start(int delayMillis) {
        // The delay is counted on the main thread's queue, so locate and its listener both run on
        // the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(this::locate, delayMillis);
    }

    @SuppressWarnings("deprecation")
    private void locate() {
        LocationManager manager = (LocationManager) AppHolder.application.getSystemService(Context.LOCATION_SERVICE);
        // With true, getBestProvider considers only enabled providers. The empty Criteria sets no
        // accuracy or power requirement.
        String provider = manager == null ? null : manager.getBestProvider(new Criteria(), true);
        if (provider == null) {
            Logger.log(Logger.LogLevel.INFO, TAG, "no location provider");
            return;
        }
        try {
            // requestSingleUpdate delivers at most one fix and then stops. If no fix ever arrives,
            // nothing is posted.
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    Bundle bundle = new Bundle();
                    // Coordinates are stored as decimal strings, so subscribers must parse them
                    // back into numbers.
                    bundle.putString("GPS_LONGITUDE", String.valueOf(location.getLongitude()));
                    bundle.putString("GPS_LATITUDE", String.valueOf(location.getLatitude()));
                    EventBusHelper.post("gps_result", bundle);
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            Logger.log(Logger.LogLevel.ERROR, TAG, "no location permission");
        }
    }
}
