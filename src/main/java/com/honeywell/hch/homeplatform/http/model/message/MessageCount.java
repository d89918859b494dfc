package com.honeywell.hch.homeplatform.http.model.message;

/**
 * How many of the user's messages are unread.
 */
public class MessageCount {
    private int unreadCount;

    public int getUnreadCount() {
        return unreadCount;
    }
}
