package com.honeywell.hch.airtouch.library.util;

import android.content.Context;

/**
 * The preference files of this version's features.
 */
public class PreferenceUtil {

    /**
     * The file that holds the preferences of feature (one file per feature).
     */
    public static String getPreferenceName(String feature) {
        return feature;
    }

    public static void clearPreference(Context context, String preferenceName) {
        context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
