package com.honeywell.hch.airtouch.plateform.config;

import android.content.pm.ApplicationInfo;

import com.honeywell.hch.airtouch.plateform.permission.PermissionManager;

import java.util.Locale;

import appinit.AppHolder;

/**
 * The older version's app settings, one instance: the language the phone shows.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private PermissionManager mPermissionManager;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * This version shows its dashboard tab (a build of it without one would say true).
     */
    public static boolean isDashboardHidden() {
        return false;
    }

    /**
     * Which of the two customer-care lines the settings show; this version ships one set of
     * numbers, so the first.
     */
    public boolean usesFirstHotline() {
        return true;
    }

    /**
     * Whether the me page hides its home-management row; this version shows it.
     */
    public static boolean isHomeManagementHidden() {
        return false;
    }

    /**
     * A debug build of the app (the web pages are told whether they run in a release).
     */
    public static boolean isDebugMode() {
        return (AppHolder.application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Makes the device permission check ready; a second call keeps the one there is.
     */
    public static synchronized void initialize() {
        if (INSTANCE.mPermissionManager == null) {
            INSTANCE.mPermissionManager = new PermissionManager();
        }
    }

    /**
     * The device permission check, once initialize() has run.
     */
    public PermissionManager getPermissionManager() {
        return mPermissionManager;
    }

    /**
     * The cloud environment the app works against: 0 is production, the only one this build has
     * (no environment switch screen is in it).
     */
    public static int getEnvironment() {
        return 0;
    }

    /**
     * Restricted mode hides the enrolment ways that need more than the plain AP; this build has no
     * setting that turns it on.
     */
    public boolean isRestrictedMode() {
        return false;
    }

    /**
     * True when the phone is set to India (the homes' cities then come from the India table).
     */
    public boolean isIndiaRegion() {
        return "IN".equals(Locale.getDefault().getCountry());
    }

    /** The city code found for the phone's position ("fail" when no table knows it). */
    public void setCityId(String cityId) {
        AppHolder.application.getSharedPreferences("app_config", android.content.Context.MODE_PRIVATE)
                .edit().putString("gps_city_code", cityId).apply();
    }

    public String getGpsCityCode() {
        return AppHolder.application.getSharedPreferences("app_config", android.content.Context.MODE_PRIVATE)
                .getString("gps_city_code", null);
    }

    /**
     * This version shows the automation page's trigger card (no setting in this build hides it).
     */
    public boolean shouldHideTrigger() {
        return false;
    }

    /**
     * Whether the health page shows the outside readings beside the inside ones; this version
     * shows them (no setting in this build hides them).
     */
    public boolean isEnabled() {
        return true;
    }
}
