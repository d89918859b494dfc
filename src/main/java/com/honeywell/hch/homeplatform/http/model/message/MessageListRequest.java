package com.honeywell.hch.homeplatform.http.model.message;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * A page of the user's messages: its size and the time the page starts before.
 */
public class MessageListRequest implements IRequestParams {
    private int pageSize;
    private long startTime;

    public MessageListRequest(int pageSize, long startTime) {
        this.pageSize = pageSize;
        this.startTime = startTime;
    }

    @Override
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
