package com.honeywell.hch.airtouch.plateform.feature;

import com.honeywell.hch.homeplatform.update.UpdateChecker;

/**
 * What the settings show depending on what the app knows.
 */
public class FeatureSwitch {

    /**
     * The version row shows once the update check has answered with the version information.
     */
    public static boolean showVersionInfo() {
        return UpdateChecker.getInstance().getVersionInfo() != null;
    }
}
