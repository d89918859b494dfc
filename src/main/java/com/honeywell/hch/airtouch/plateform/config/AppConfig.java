package com.honeywell.hch.airtouch.plateform.config;

import com.honeywell.hch.airtouch.plateform.permission.PermissionManager;

import java.util.Locale;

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

    /**
     * This version shows the automation page's trigger card (no setting in this build hides it).
     */
    public boolean shouldHideTrigger() {
        return false;
    }
}
