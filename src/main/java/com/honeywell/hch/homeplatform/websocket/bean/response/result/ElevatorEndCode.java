package com.honeywell.hch.homeplatform.websocket.bean.response.result;

/**
 * One entry of the final reply to a call-elevator command: how the call ended (2 the floor could
 * not be read, 3 the control failed, otherwise the elevator arrived).
 */
public class ElevatorEndCode {
    private int endCode;

    public int getEndCode() {
        return endCode;
    }
}
