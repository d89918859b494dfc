/*
 * Wraps the ids of the messages to mark read and serializes them through the given Gson under the
 * key ids.
 */
package com.honeywell.hch.homeplatform.http.model.message;

import com.google.gson.Gson;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;

/**
 * The messages to mark read (POST v1/api/message/read).
 */
public class SetReadRequest implements IRequestParams {
    private long[] ids;

    public SetReadRequest(long[] ids) {
        this.ids = ids;
    }

    @Override
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
