package com.honeywell.hch.homeplatform.video.config;

/**
 * This phone's identity in video calls: the P2P UUID the video library gives when it starts
 * (VideoCallActivity sets it), sent when the call is picked up and compared with the picker's.
 */
public class CallIdentity {
    private static volatile String sUuid;

    public static String getUuid() {
        return sUuid;
    }

    public static void setUuid(String uuid) {
        sUuid = uuid;
    }
}
