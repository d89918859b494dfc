package com.honeywell.hch.airtouch.library.http.model;

import java.io.Serializable;

/**
 * What came back for one HTTP request: status code and body, or the error that stopped it
 * (status code 0 then).
 */
public class RawHttpResponse implements Serializable {
    private int mStatusCode;
    private final String mData;
    private String mErrorMsg;
    private final Exception mException;

    public RawHttpResponse(int statusCode, String data, String errorMsg, Exception exception) {
        mStatusCode = statusCode;
        mData = data;
        mErrorMsg = errorMsg;
        mException = exception;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public String getData() {
        return mData;
    }

    public Exception getException() {
        return mException;
    }

    public void setStatusCode(int statusCode) {
        mStatusCode = statusCode;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        mErrorMsg = errorMsg;
    }
}
