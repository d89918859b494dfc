package com.honeywell.hch.homeplatform.video;

/**
 * One decoded video frame from the P2P library: its bytes and size.
 */
public class VideoInfo {

    private byte[] data;
    private int width;
    private int height;

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
