package com.honeywell.hch.airtouch.plateform.config;

import android.content.pm.ApplicationInfo;

import java.util.Locale;

import appinit.AppHolder;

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
}
