/*
 * Wraps one message id and serializes it through the given Gson as a body with the single key
 * messageId.
 */
package com.honeywell.hch.homeplatform.http.model.message;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * One message, by its id (its detail).
 */
public class MessageIdRequest implements IRequestParams {
    private long messageId;

    public MessageIdRequest(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
