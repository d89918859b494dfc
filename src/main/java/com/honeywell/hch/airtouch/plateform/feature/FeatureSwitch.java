package com.honeywell.hch.airtouch.plateform.feature;

import android.content.pm.PackageManager;

import com.honeywell.hch.homeplatform.update.UpdateChecker;
import com.honeywell.hch.mobilesubphone.data.VersionResponse;

import appinit.AppHolder;

/**
 * What the screens and the settings show depending on the app's state.
 */
public class FeatureSwitch {

    /**
     * True when the last update check found a version newer than the installed one.
     */
    @SuppressWarnings("deprecation")
    public static boolean hasNewVersion() {
        VersionResponse version = UpdateChecker.getInstance().getVersionInfo();
        if (version == null) {
            return false;
        }
        try {
            String packageName = AppHolder.application.getPackageName();
            return version.getVersion_code() > AppHolder.application.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The version row shows once the update check has answered with the version information.
     */
    public static boolean showVersionInfo() {
        return UpdateChecker.getInstance().getVersionInfo() != null;
    }
}
