package com.honeywell.hch.airtouch.library.http.model;

import android.os.Bundle;

import java.io.Serializable;

/**
 * The outcome of one cloud request of this version: success flag, HTTP or error code, the error
 * text and the id of the request it answers.
 */
public class HttpResponse implements Serializable {
    private final boolean mResult;
    private int mResponseCode;
    private String mExceptionMsg;
    private final int mRequestId;
    private RequestType mRequestType;
    private boolean mAutoRefresh;
    private String mCallbackId;
    // What the answer carries, handed on in this process only (a Bundle is not serializable).
    private transient Bundle mResponseData;

    public HttpResponse(boolean result, int responseCode, String exceptionMsg, int requestId) {
        mResult = result;
        mResponseCode = responseCode;
        mExceptionMsg = exceptionMsg;
        mRequestId = requestId;
        RequestType[] types = RequestType.values();
        mRequestType = requestId >= 0 && requestId < types.length ? types[requestId] : null;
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

    public void setResponseCode(int responseCode) {
        mResponseCode = responseCode;
    }

    public void setExceptionMsg(String exceptionMsg) {
        mExceptionMsg = exceptionMsg;
    }

    /** The id the caller gave the request, handed back with its answer. */
    public String getmCallbackId() {
        return mCallbackId;
    }

    public void setmCallbackId(String callbackId) {
        mCallbackId = callbackId;
    }

    public Bundle getResponseData() {
        return mResponseData;
    }

    public void setResponseData(Bundle responseData) {
        mResponseData = responseData;
    }
}
