/*
 * Detects which vendor system image the device runs by probing system properties, and caches the
 * answer as one shared SystemInfo. getSystemInfo builds it lazily through fillSystemInfo. Above
 * API level 25 that method reads properties by reflection through getSystemProperty; otherwise it
 * parses build.prop from the system root directory. The three keys for "sys_miui" are tested
 * first, then the three for "sys_emui", and last the display id is searched for "flyme"; when
 * nothing matches, os stays "android".
 */
package com.honeywell.hch.mobilesubphone.uitl;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

public class BrandUtils {
    private final static String TAG = "BrandUtils";
    /**
     * Volatile so that the unlocked first check in getSystemInfo sees a fully filled instance once
     * another thread has published it.
     */
    private static volatile SystemInfo systemInfo;

    /**
     * 系统版本标识
     */
    private static String getBuildDisplayId() {
        // Defaults to an empty string, so fillSystemInfo can call toLowerCase on the result even
        // when the lookup fails.
        return getSystemProperty("ro.build.display.id", "");
    }

    /**
     * 根据系统属性识别厂商系统
     */
    public static void fillSystemInfo(SystemInfo systemInfo) {
        // On this branch only os is set; versionName and versionCode keep the Build.VERSION
        // defaults from SystemInfo's field initialisers.
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.code", ""))
                    || !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name", ""))
                    || !TextUtils.isEmpty(getSystemProperty("ro.miui.internal.storage", ""))) {
                systemInfo.os = "sys_miui";
            } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.hw_emui_api_level", ""))
                    || !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui", ""))
                    || !TextUtils.isEmpty(getSystemProperty("ro.confg.hw_systemversion", ""))) {
                systemInfo.os = "sys_emui";
            } else if (getBuildDisplayId().toLowerCase().contains("flyme")) {
                systemInfo.os = "sys_flyme";
            }
        } else {
            try {
                Properties properties = new Properties();
                // try-with-resources closes the stream even if load throws; an IOException such as
                // an unreadable build.prop leaves every SystemInfo field at its default.
                try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                    properties.load(in);
                }
                if (properties.getProperty("ro.miui.ui.version.code", null) != null
                        || properties.getProperty("ro.miui.ui.version.name", null) != null
                        || properties.getProperty("ro.miui.internal.storage", null) != null) {
                    systemInfo.os = "sys_miui";
                    // Example: a build.prop with ro.miui.ui.version.code=12 and no name key gives
                    // os "sys_miui", versionCode 12 and versionName "unknown"; a missing code key
                    // parses the fallback "0".
                    systemInfo.versionCode = Integer.valueOf(properties.getProperty("ro.miui.ui.version.code", "0"));
                    systemInfo.versionName = properties.getProperty("ro.miui.ui.version.name", "unknown");
                } else if (properties.getProperty("ro.build.hw_emui_api_level", null) != null
                        || properties.getProperty("ro.build.version.emui", null) != null
                        || properties.getProperty("ro.confg.hw_systemversion", null) != null) {
                    systemInfo.os = "sys_emui";
                    systemInfo.versionCode = Integer.valueOf(properties.getProperty("ro.build.hw_emui_api_level", "0"));
                    systemInfo.versionName = properties.getProperty("ro.build.version.emui", "unknown");
                } else if (getBuildDisplayId().toLowerCase().contains("flyme")) {
                    systemInfo.os = "sys_flyme";
                    systemInfo.versionCode = 0;
                    systemInfo.versionName = "unknown";
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Double-checked locking: the object is filled in a local variable and published only
     * afterwards, so other threads never see it half-filled. Every call, including cached ones,
     * logs the value.
     */
    public static SystemInfo getSystemInfo() {
        if (systemInfo == null) {
            synchronized (BrandUtils.class) {
                if (systemInfo == null) {
                    SystemInfo info = new SystemInfo();
                    fillSystemInfo(info);
                    systemInfo = info;
                }
            }
        }
        Log.d(TAG, systemInfo.toString());
        return systemInfo;
    }

    private static String getSystemProperty(String key, String defaultValue) {
        try {
            // SystemProperties is reached by reflection, and any failure along the way, such as a
            // missing class or method or an invocation error, returns defaultValue instead of
            // throwing; the receiver passed to invoke is ignored because get is static.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method getSystemProperty = clz.getMethod("get", String.class, String.class);
            String value = (String) getSystemProperty.invoke(clz, key, defaultValue);
            return value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Fields start at stock Android values, so an unrecognised system reports os "android" with
     * the platform release name and SDK level.
     */
    public static class SystemInfo {
        private String os = "android";//操作系统类型
        private String versionName = Build.VERSION.RELEASE;//操作系统版本
        private int versionCode = Build.VERSION.SDK_INT;//操作系统版本号

        public String getOs() {
            return os;
        }

        @Override
        public String toString() {
            return "SystemInfo{" +
                    "os='" + os + '\'' +
                    ", versionName='" + versionName + '\'' +
                    ", versionCode=" + versionCode +
                    '}';
        }
    }
}
