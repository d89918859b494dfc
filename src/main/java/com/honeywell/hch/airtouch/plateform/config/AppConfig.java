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
     * This version shows its dashboard tab (a build of it without one would say true).
     */
    public static boolean isDashboardHidden() {
        return false;
    }
}
