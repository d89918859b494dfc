package com.honeywell.hch.homeplatform.video.model;

/**
 * msgData of the cloud's video call messages ("/v1/video/accepted", "/v1/video/end"): the call's
 * session key, and for an accepted call who picked it up (P2P UUID and name) in which home.
 */
public class VideoCallData {
    public String sessionKey;
    public String pickerP2PUUID;
    public String pickerName;
    public int locationId;
}
