package com.honeywell.hch.homeplatform.http.webservice;

import android.os.Bundle;

import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;

/**
 * The requests a signed-in start makes before the start screen routes on. They end with
 * "finish_get_video_call": whether a video call came in meanwhile. This version's start asks for
 * none, so it tells at once that none came and the start screen routes on.
 */
public class WebServiceManager {
    private static final WebServiceManager INSTANCE = new WebServiceManager();

    public static WebServiceManager getInstance() {
        return INSTANCE;
    }

    public void startRequest() {
        Bundle result = new Bundle();
        result.putBoolean("get_videocall_result", false);
        EventBusHelper.post("finish_get_video_call", result);
    }
}
