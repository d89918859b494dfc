package com.honeywell.hch.airtouch.library.http.model;

import java.io.Serializable;

/**
 * The outcome of one cloud request of this version: success flag, HTTP or error code, the error
 * text and the id of the request it answers.
 */
public class HttpResponse implements Serializable {
    private final boolean mResult;
    private final int mResponseCode;
    private final String mExceptionMsg;
    private final int mRequestId;
    private RequestType mRequestType;
    private boolean mAutoRefresh;

    public HttpResponse(boolean result, int responseCode, String exceptionMsg, int requestId) {
        mResult = result;
        mResponseCode = responseCode;
        mExceptionMsg = exceptionMsg;
        mRequestId = requestId;
    }

    public HttpResponse(boolean result, int responseCode, String exceptionMsg, RequestType requestType) {
        this(result, responseCode, exceptionMsg, requestType == null ? 0 : requestType.ordinal());
        mRequestType = requestType;
    }

    public boolean isResult() {
        return mResult;
    }

    /**
     * The request this answers, as its type.
     */
    public RequestType getRequestId() {
        return mRequestType;
    }

    /**
     * Whether the request was a refresh the program made on its own (its failure is not shown).
     */
    public boolean isAutoRefresh() {
        return mAutoRefresh;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        mAutoRefresh = autoRefresh;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public String getExceptionMsg() {
        return mExceptionMsg;
    }
}
