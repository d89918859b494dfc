/*
 * Wraps the Countly analytics SDK with fixed event names and keys. initCountly binds the shared
 * instance to a fixed server and a configured app key, then turns on crash reporting and view
 * tracking; the session methods forward Activity start and stop to it. Most record methods build a
 * new HashMap holding one segment key chosen by an enum value and pass it through
 * recordPlatformEvent, which adds a "platform" key and sends the event with count 1.
 * recordUserEvent and the page-visit path call the SDK directly and add no platform key. The user
 * id for segments comes from AlarmRequestBuilder.getUserId().
 */
package com.honeywell.hch.airtouch.plateform.countly;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import appinit.AppHolder;
import com.honeywell.hch.airtouch.library.util.WifiUtil;
import util.Logger;
import com.honeywell.hch.airtouch.library.util.ConfigUtil;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import ly.count.android.sdk.Countly;

public class CountlyUtil {
    private static final String TAG = "CountlyUtil";

    /**
     * Bit flags that callers OR together into recordEnrollMethod's extra argument; for example
     * WiFi_2_0 | TimeOut is 0x0A, which adds both the "wifi2.0" and "timeout" keys.
     */
    public interface EnrollMethodExtra {
        public static final int WiFi_1_0 = 0x01;
        public static final int WiFi_2_0 = 0x02;
        public static final int EnrollByOther = 0x04;
        public static final int TimeOut = 0x08;
        public static final int Unknown = 0x10;
    }

    /**
     * Each constant maps to its own event name in recordEnrollMethod, unlike the enums below,
     * which share one event name and differ only in segment key.
     */
    public enum EnrollMethodEvent {
        EnrollMethodEventEasyLinkSuccess,
        EnrollMethodEventEasyLinkFailed,
        EnrollMethodEventApModeSuccess,
        EnrollMethodEventApModeFailed,
        EnrollMethodEventBroadcastSuccess,
        EnrollMethodEventBroadcastFailed,
        EnrollMethodEventTokenSuccess,
        EnrollMethodEventTokenFailed
    }

    /**
     * Each constant picks one segment key under the single "pro_login" event; the value is "tick".
     */
    public enum LoginEvent {
        VISIT,
        SUCCESS,
        FAILED,
        OTP,
        LOCKED
    }
    public enum RegisterEvent {
        VISIT,
        SUCCESS,
        FAILED
    }
    public enum OtpEvent {
        SEND,
        SEND_SUCCESS,
        SEND_FAILED,
        VERIFIED_SUCCESS,
        VERIFIED_FAILED_EXPIRED,
        VERIFIED_FAILED_WRONG,
        VERIFIED_FAILED_OTHER,
    }

    /**
     * recordEnroll sends each constant as a segment key under "pro_enroll"; CANCEL, SUCCESS and
     * FAILED carry the error text instead of "tick".
     */
    public enum EnrollEvent {
        START,
        CANCEL,
        END,
        SUCCESS,
        FAILED
    }

    /**
     * recordScan sends each constant as a segment key under "pro_scan"; only SUCCESS and FAILED
     * carry the error text.
     */
    public enum ScanEvent {
        VISIT,
        SUCCESS,
        FAILED,
        INVALID,
        UNKNOWN,
        NEED_UPGRADE,
        NOT_SMART
    }

    public static void initCountly(Context context) {
        // The app key is masked in the log.
        Logger.log(Logger.LogLevel.INFO, TAG, "conutly_key: ***");
        // The app key is read from configuration under "COUNTLY_APP_KEY", so the SDK reports to
        // the same server for every build but keeps separate app records.
        Countly.sharedInstance().init(context,
                "https://stats.example",
                ConfigUtil.getConfigValue(context, "COUNTLY_APP_KEY"));

        Countly.sharedInstance().enableCrashReporting();

        Countly.sharedInstance().setViewTracking(true);
    }

    public static void startSession(Context context) {
        // A null context is skipped, but any non-null context must be an Activity or the cast
        // throws ClassCastException.
        if (context != null)
            Countly.sharedInstance().onStart((Activity)context);
    }

    public static void stopSession() {
        Countly.sharedInstance().onStop();
    }

    /**
     * Does the same as startSession, but with no null check, so a null context reaches the cast
     * and the SDK call unguarded.
     */
    public static void startPageSession(Context context, String location) {
        Countly.sharedInstance().onStart((Activity)context);
    }

    /**
     * Has the same effect as stopSession; neither argument is read.
     */
    public static void stopPageSession(Context context, String location) {
        Countly.sharedInstance().onStop();
    }

    /**
     * whereClicked becomes the event name itself. The single segment joins the user id and the
     * SSID; for example, id 42 with "Home" gives "42_Home".
     */
    public static void recordUserEvent(Context context, String whereClicked, String ssid) {
        Map<String, String> segments = new HashMap<>();
        String userId = AlarmRequestBuilder.getUserId() + "_" + ssid;
        segments.put("userId", userId);
        Countly.sharedInstance().recordEvent(whereClicked, segments, 1);
    }

    public static void recordPlatformEvent(String eventName, Map<String, String> eventData) {
        // Writes into the caller's map, so it must be mutable, and any existing "platform" entry
        // is overwritten.
        eventData.put("platform", "android");
        Countly.sharedInstance().recordEvent(eventName, eventData, 1);
    }

    public static void recordLogin(LoginEvent event) {
        String eventName = "pro_login";
        Map<String, String> eventData = new HashMap<>();
        // Switching on a null event throws NullPointerException before anything is recorded.
        switch (event) {
            case VISIT:
                eventData.put("visit", "tick");
                break;
            case SUCCESS:
                eventData.put("success", "tick");
                break;
            case FAILED:
            eventData.put("failed", "tick");
            break;
            case OTP:
                eventData.put("otp", "tick");
                break;
            case LOCKED:
                eventData.put("locked", "tick");
                break;
        }

        recordPlatformEvent(eventName, eventData);
    }

    public static void recordRegister(RegisterEvent event) {
        String eventName = "pro_register";
        Map<String, String> eventData = new HashMap<>();
        switch (event) {
            case VISIT:
                eventData.put("visit", "tick");
                break;
            case SUCCESS:
                eventData.put("success", "tick");
                break;
            case FAILED:
                eventData.put("failed", "tick");
                break;
        }

        recordPlatformEvent(eventName, eventData);
    }

    public static void recordOtp(OtpEvent event) {
        String eventName = "pro_otp";
        Map<String, String> eventData = new HashMap<>();
        switch (event) {
            case SEND:
                eventData.put("send", "tick");
                break;
            case SEND_SUCCESS:
                eventData.put("send_success", "tick");
                break;
            case SEND_FAILED:
                eventData.put("send_failed", "tick");
                break;
            case VERIFIED_SUCCESS:
                eventData.put("verified_success", "tick");
                break;
            case VERIFIED_FAILED_EXPIRED:
                // All three verification failures share the "verified_failed" key and differ only
                // by value, so together they count as one failure figure.
                eventData.put("verified_failed", "expired");
                break;
            case VERIFIED_FAILED_WRONG:
                eventData.put("verified_failed", "wrong");
                break;
            case VERIFIED_FAILED_OTHER:
                eventData.put("verified_failed", "other");
                break;
        }

        recordPlatformEvent(eventName, eventData);
    }

    public static void recordManualSelect(String devname) {
        String eventName = "pro_manual_select";
        Map<String, String> eventData = new HashMap<>();
        // The device name is the value, so counts split by device under the "visit" key.
        eventData.put("visit", devname);

        recordPlatformEvent(eventName, eventData);
    }

    public static void recordEnrollMethod(EnrollMethodEvent event, int extra) {
        // Starts empty; each of the eight enum constants has a case that replaces it.
        String eventName = "";
        switch (event) {
            case EnrollMethodEventEasyLinkSuccess:
                eventName = "pro_easylink_success";
                break;
            case EnrollMethodEventEasyLinkFailed:
                eventName = "pro_easylink_failed";
                break;
            case EnrollMethodEventApModeSuccess:
                eventName = "pro_ap_success";
                break;
            case EnrollMethodEventApModeFailed:
                eventName = "pro_ap_failed";
                break;
            case EnrollMethodEventBroadcastSuccess:
                eventName = "pro_broadcast_success";
                break;
            case EnrollMethodEventBroadcastFailed:
                eventName = "pro_broadcast_failed";
                break;
            case EnrollMethodEventTokenSuccess:
                eventName = "pro_token_success";
                break;
            case EnrollMethodEventTokenFailed:
                eventName = "pro_token_failed";
                break;
        }

        Map<String, String> eventData = new HashMap<>();
        // Each flag is tested on its own, so several keys can appear at once. An extra of 0 sends
        // the event with only the platform key.
        if ((extra & EnrollMethodExtra.WiFi_1_0) > 0)
            eventData.put("wifi1.0", "tick");
        if ((extra & EnrollMethodExtra.WiFi_2_0) > 0)
            eventData.put("wifi2.0", "tick");
        if ((extra & EnrollMethodExtra.EnrollByOther) > 0)
            eventData.put("enroll_by_other", "tick");
        if ((extra & EnrollMethodExtra.TimeOut) > 0)
            eventData.put("timeout", "tick");
        if ((extra & EnrollMethodExtra.Unknown) > 0)
            eventData.put("unknown", "tick");

        recordPlatformEvent(eventName, eventData);
    }

    public static void recordCurrentSsid() {
        String eventName = "pro_ssid";
        Map<String, String> eventData = new HashMap<>();
        // Reads the SSID of the current connection. When it is null or empty, no event is sent and
        // nothing is logged.
        String ssid = WifiUtil.getSsid(AppHolder.application);
        if (!TextUtils.isEmpty(ssid)) {
            // Strips the surrounding double quotes that the SSID may carry, so "\"Home\"" is
            // recorded as Home and matches SSIDs passed to recordSsid.
            if (ssid.startsWith("\"") && ssid.endsWith("\"")){
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            eventData.put("ssid", ssid);

            recordPlatformEvent(eventName, eventData);

            Logger.log(Logger.LogLevel.DEBUG, TAG, "ssid event");
        }
    }

    /**
     * Does the same as recordCurrentSsid for an SSID the caller supplies, with no debug log; a
     * null or empty ssid sends nothing.
     */
    public static void recordSsid(String ssid) {
        String eventName = "pro_ssid";
        if (!TextUtils.isEmpty(ssid)) {
            if (ssid.startsWith("\"") && ssid.endsWith("\"")){
                ssid = ssid.substring(1, ssid.length() - 1);
            }

            Map<String, String> eventData = new HashMap<>();
            eventData.put("ssid", ssid);
            recordPlatformEvent(eventName, eventData);
        }
    }

    public static void recordScan(ScanEvent event, String error) {
        String eventName = "pro_scan";
        Map<String, String> eventData = new HashMap<>();
        switch (event) {
            case VISIT:
                eventData.put("visit", "tick");
                break;
            case SUCCESS:
                // An empty or null error is replaced by "__empty__", so the key is always sent
                // with a non-empty value.
                eventData.put("success", TextUtils.isEmpty(error) ? "__empty__" : error);
                break;
            case FAILED:
                eventData.put("failed", TextUtils.isEmpty(error) ? "__empty__" : error);
                break;
            case INVALID:
                eventData.put("invalid", "tick");
                break;
            case UNKNOWN:
                eventData.put("unknown", "tick");
                break;
            case NEED_UPGRADE:
                eventData.put("need_upgrade", "tick");
                break;
            case NOT_SMART:
                eventData.put("not_smart", "tick");
                break;
        }

        recordPlatformEvent(eventName, eventData);
    }

    public static void recordEnroll(EnrollEvent event, String error) {
        String eventName = "pro_enroll";
        Map<String, String> eventData = new HashMap<>();
        switch (event) {
            case START:
                eventData.put("start", "tick");
                break;
            case CANCEL:
                // The same "__empty__" placeholder rule as in recordScan applies to each outcome
                // that carries text.
                eventData.put("cancel", TextUtils.isEmpty(error) ? "__empty__" : error);
                break;
            case END:
                eventData.put("end", "tick");
                break;
            case SUCCESS:
                eventData.put("success", TextUtils.isEmpty(error) ? "__empty__" : error);
                break;
            case FAILED:
                eventData.put("failed", TextUtils.isEmpty(error) ? "__empty__" : error);
                break;
        }

        recordPlatformEvent(eventName, eventData);
    }
    /**
     * The public entry point for page visits; it delegates to sendPageVisit.
     */
    public static void recordPageVisit(String pageName) {
        sendPageVisit(pageName);
    }
    /***
     * 数据维度：userID_页面_进入时间，记录为 visit_page 事件
     */
    private static void sendPageVisit(String pageName) {
        // Joins user id, page name and local time with underscores; for example, user 42 on page
        // "Home" gives "42_Home_" followed by the formatted time.
        String data  = getUserId()+"_"+pageName+"_"+getTimestamp();
        Map<String, String> eventData = new HashMap<>();
        eventData.put("visit_userid_pageName_data", data);
        // Also sends the bare user id, so visits can be grouped by user without splitting the
        // combined string.
        eventData.put("visit_userid", getUserId());

        // Sent directly to the SDK, so unlike the recordPlatformEvent path it carries no
        // "platform" key.
        Countly.sharedInstance().recordEvent("visit_page", eventData, 1);

    }

    private static String getUserId() {
        // Converts the builder's user id to text so it can be joined into segment strings.
        return String.valueOf(AlarmRequestBuilder.getUserId());
    }


    private static String getTimestamp() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
        // uses the device's default time zone, and the pattern puts literal year, month and day
        // characters between the fields.
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy年MM月dd日 HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }


}
