package com.honeywell.hch.airtouch.plateform.config;

import java.util.Locale;

/**
 * The older version's app settings, one instance: the language the phone shows.
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return Locale.getDefault().getLanguage();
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
}
