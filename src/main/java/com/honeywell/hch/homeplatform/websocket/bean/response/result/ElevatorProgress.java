package com.honeywell.hch.homeplatform.websocket.bean.response.result;

/**
 * One entry of a call-elevator "progress" reply: isReceived 1 when the elevator took the command,
 * -1 while it is on its way, with the floor it is at.
 */
public class ElevatorProgress {
    private int floor;
    private int isReceived;

    public int getFloor() {
        return floor;
    }

    public int getIsReceived() {
        return isReceived;
    }
}
