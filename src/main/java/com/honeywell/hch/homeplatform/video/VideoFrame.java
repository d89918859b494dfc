package com.honeywell.hch.homeplatform.video;

import java.nio.ByteBuffer;

/**
 * One encoded video frame as the P2P library hands it over: its bytes, how many of them count,
 * and its time stamp.
 */
public class VideoFrame {
    private ByteBuffer data;
    private int length;
    private String timeStamp;

    public ByteBuffer getData() {
        return data;
    }

    public void setData(ByteBuffer data) {
        this.data = data;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
