package com.honeywell.hch.airtouch.library.http.model;

import com.google.gson.Gson;

/**
 * The parameters of one cloud request of this version, given as the request's JSON body.
 */
public interface IRequestParams {
    String getRequest(Gson gson);
}
