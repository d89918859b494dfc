package com.honeywell.hch.homeplatform.http.manager.model;

import com.honeywell.hch.homeplatform.http.model.room.RoomInfo;

/**
 * A room of a home as the device lists show it.
 */
public class Room {
    private final RoomInfo roomInfo;

    public Room(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }
}
