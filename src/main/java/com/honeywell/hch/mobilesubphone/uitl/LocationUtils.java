/*
 * Reports whether the device can get a location from either the GPS or the network provider.
 */
package com.honeywell.hch.mobilesubphone.uitl;

import android.content.Context;
import android.location.LocationManager;

/**
 * @Description GPS utils
 */
public class LocationUtils {
    /**
     * Judge GPS status
     */
    public static final boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ;
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True if at least one provider is on; with both off the result is false.
        return gpsEnabled || networkEnabled;
    }
}
