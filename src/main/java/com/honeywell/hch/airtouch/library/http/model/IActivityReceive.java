package com.honeywell.hch.airtouch.library.http.model;

/**
 * Takes the outcome of one cloud request of this version.
 */
public interface IActivityReceive {
    void onReceive(HttpResponse response);
}
