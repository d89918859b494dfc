package com.honeywell.hch.homeplatform.video;

/**
 * Told by {@link GLFrameRenderer} when playing starts and of the states the video reports.
 */
public interface PlayerCallback {

    void onPlayStart();

    void onReceiveState(int state);
}
