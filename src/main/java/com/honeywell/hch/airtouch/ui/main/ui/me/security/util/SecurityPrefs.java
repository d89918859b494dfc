package com.honeywell.hch.airtouch.ui.main.ui.me.security.util;

import android.content.Context;
import android.content.SharedPreferences;

import appinit.AppHolder;

/**
 * The app locks of this version, kept in their own preferences file: the drawn pattern (empty when
 * none is set) and whether the fingerprint unlock is on. Only one of the two is meant to be active.
 */
public class SecurityPrefs {
    private static final String PREFS = "security";
    private static final String PATTERN = "pattern";
    private static final String FINGERPRINT = "fingerprint_enabled";

    private static SharedPreferences prefs() {
        return AppHolder.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getPattern() {
        return prefs().getString(PATTERN, "");
    }

    public static void setPattern(String pattern) {
        prefs().edit().putString(PATTERN, pattern).apply();
    }

    public static boolean isFingerprintEnabled() {
        return prefs().getBoolean(FINGERPRINT, false);
    }

    public static void setFingerprintEnabled(boolean enabled) {
        prefs().edit().putBoolean(FINGERPRINT, enabled).apply();
    }
}
