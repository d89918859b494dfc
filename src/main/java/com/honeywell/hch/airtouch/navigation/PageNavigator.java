package com.honeywell.hch.airtouch.navigation;

import android.os.Bundle;

import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Logger;

/**
 * The stack of pages this version has open, by page name. Each change is told to the web pages
 * the way the cloud services tell them news: a "plugin_event_bus" event whose value is
 * {"message": "sbc_router", "param": {"action", "page", "params"...}, "value": {}}.
 */
public class PageNavigator {
    private static final String TAG = "PageNavigator";
    private static final PageNavigator INSTANCE = new PageNavigator();

    private final List<String> mPages = new ArrayList<>();
    private final Map<String, String> mH5Pages = new HashMap<>();

    public static PageNavigator getInstance() {
        return INSTANCE;
    }

    /**
     * Opens page with params; isNative tells a native screen from a web page.
     */
    public synchronized void navigate(String page, JSONObject params, boolean isNative) {
        mPages.add(page);
        JSONObject param = new JSONObject();
        try {
            param.put("action", "push").put("page", page).put("native", isNative).put("params", params)
                    .putOpt("url", mH5Pages.get(page));
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
        notifyPages(param);
    }

    /**
     * A root screen shows page: it becomes the only open page.
     */
    public synchronized void setCurrentPage(String page, String params, boolean isNative) {
        mPages.clear();
        mPages.add(page);
    }

    /**
     * Opens a native page (the enrolment screens open their next step so).
     */
    public void navigate(String page, JSONObject params) {
        navigate(page, params, true);
    }

    /**
     * The web pages tell where each of their pages is; opening one of them tells its url.
     */
    public synchronized void registerH5Page(String page, String url) {
        mH5Pages.put(page, url);
    }

    /**
     * Closes the pages above page (page stays open) with resultCode.
     */
    public synchronized void closePage(int resultCode, String page) {
        int index = mPages.lastIndexOf(page);
        while (index >= 0 && mPages.size() > index + 1) {
            mPages.remove(mPages.size() - 1);
        }
        JSONObject param = new JSONObject();
        try {
            param.put("action", "pop").put("page", page).put("resultCode", resultCode);
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
        notifyPages(param);
    }

    /**
     * Forgets page (its screen was closed) without telling the web pages.
     */
    public synchronized void removePage(String page) {
        mPages.remove(page);
    }

    private void notifyPages(JSONObject param) {
        try {
            JSONObject value = new JSONObject().put("message", "sbc_router").put("param", param).put("value", new JSONObject());
            Bundle bundle = new Bundle();
            bundle.putString("plugin_event_bus_value", value.toString());
            EventBusHelper.post("plugin_event_bus", bundle);
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }
}
