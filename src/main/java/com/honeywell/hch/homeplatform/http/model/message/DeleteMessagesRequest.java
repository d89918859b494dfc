/*
 * Wraps the ids of the messages to delete and serializes them through the given Gson.
 */
package com.honeywell.hch.homeplatform.http.model.message;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * The messages to delete (POST v1/api/message/delete).
 */
public class DeleteMessagesRequest implements IRequestParams {
    /**
     * Sent as a JSON array under the key ids; the constructor keeps the caller's array itself.
     */
    private long[] ids;

    public DeleteMessagesRequest(long[] ids) {
        this.ids = ids;
    }

    @Override
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
