/*
 * Holds the constant strings for push setup: the app key, channel and message secret that
 * PushHelper hands to UMConfigure, the id and key pairs it passes to the vendor register calls,
 * and two agreement key names.
 */
package com.honeywell.hch.mobilesubphone.push;

public class PushConstants {
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static final String APP_MASTER_SECRET = "YOUR_UMENG_MASTER_SECRET";

    public static final String MI_ID= "YOUR_MI_APP_ID";
    public static final String MI_KEY = "YOUR_MI_APP_KEY";
    public static final String MEI_ZU_ID = "YOUR_MEIZU_APP_ID";
    public static final String MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY";

    /**
     * Passed as the channel argument to both UMConfigure.preInit and UMConfigure.init, so both
     * stages report the same channel.
     */
    public static final String CHANNEL = "Umeng";

    public static final String OPPO_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_SECRET = "YOUR_OPPO_APP_SECRET";

    public static final String AGREE_KEY = "AGREE_KEY";
    public static final String PERMISSION_AGREE_KEY = "PERMISSION_AGREE_KEY";

}
