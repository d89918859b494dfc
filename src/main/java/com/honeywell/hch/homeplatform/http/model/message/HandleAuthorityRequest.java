/*
 * Pairs an authorization message id with the chosen operation type and serializes both through the
 * given Gson as the request body.
 */
package com.honeywell.hch.homeplatform.http.model.message;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * The answer to an authorization message: accept or refuse (operationType).
 */
public class HandleAuthorityRequest implements IRequestParams {
    private long messageId;
    /**
     * Which number means accept and which means refuse is up to the caller; the value is sent as
     * given.
     */
    private int operationType;

    public HandleAuthorityRequest(long messageId, int operationType) {
        this.messageId = messageId;
        this.operationType = operationType;
    }

    @Override
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
