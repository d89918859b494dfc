package com.honeywell.hch.homeplatform.video.model;

import com.google.gson.annotations.SerializedName;

/**
 * A video call message from the cloud read with its msgData as a VideoCallData.
 */
public class VideoMsgResponse {
    @SerializedName("msgData")
    private VideoCallData data;

    public VideoCallData getData() {
        return data;
    }
}
