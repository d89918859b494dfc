package com.honeywell.hch.airtouch.library.http.model;

/**
 * The outcome of one cloud request of this version: success flag, HTTP or error code, the error
 * text and the id of the request it answers.
 */
public class HttpResponse {
    private final boolean mResult;
    private final int mResponseCode;
    private final String mExceptionMsg;
    private final int mRequestId;

    public HttpResponse(boolean result, int responseCode, String exceptionMsg, int requestId) {
        mResult = result;
        mResponseCode = responseCode;
        mExceptionMsg = exceptionMsg;
        mRequestId = requestId;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public String getExceptionMsg() {
        return mExceptionMsg;
    }
}
