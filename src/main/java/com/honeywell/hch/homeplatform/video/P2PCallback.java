/*
 * Declares what the native P2P layer reports: incoming data as a buffer, a count and a byte-array
 * time stamp, integer status changes, a decoded frame as a VideoInfo, and a call with no
 * arguments.
 */
package com.honeywell.hch.homeplatform.video;

/**
 * Receives what the native P2P library reports through {@link com.honeywell.hch.homeplatform.video.nativeapi.P2PConn}.
 */
public interface P2PCallback {

    void dataCallBack(byte[] sourceBuffers, int length, byte[] timeStamp);

    void dataCallBackCallV(byte[] sourceBuffers, int length, byte[] timeStamp);

    void dataCallBackCallA(byte[] sourceBuffers, int length, byte[] timeStamp);

    void p2pServerStatusChanged(int status);

    void p2pCallConnectionStatusChanged(int status);

    void p2pDidConnectedToConference(int status);

    void updateVideoInfo(VideoInfo videoInfo);

    void encryptDataCallback();
}
