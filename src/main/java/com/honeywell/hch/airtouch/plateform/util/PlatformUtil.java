package com.honeywell.hch.airtouch.plateform.util;

/**
 * What this build of the version allows beyond what a home grants its users.
 */
public class PlatformUtil {

    /**
     * No build of this version grants more than the homes do: a user shared a home with limited
     * rights (authorised type 3) may not add devices to it.
     */
    public static boolean hasFullPermission() {
        return false;
    }
}
