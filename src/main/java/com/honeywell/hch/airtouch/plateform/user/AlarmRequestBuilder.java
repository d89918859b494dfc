package com.honeywell.hch.airtouch.plateform.user;

import android.content.Context;
import android.content.SharedPreferences;

import appinit.AppHolder;

/**
 * The signed-in user's session of this version, kept in its own preferences file (the same store
 * stands under this name in several packages; callers use this one).
 */
public class AlarmRequestBuilder {
    private static final String PREFS = "user_session";
    private static final String USER_ID = "user_id";
    private static final String SESSION_ID = "session_id";
    private static final String HASH_SALT = "hash_salt";
    private static final String NICKNAME = "nickname";
    private static final String EMAIL = "email";
    private static final String GENDER = "gender";
    private static final String DEVICES_RUN_STATUS = "devices_run_status";
    private static final String PHONE = "phone";
    private static final String COUNTRY_CODE = "country_code";

    private static SharedPreferences prefs() {
        return AppHolder.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getUserId() {
        return prefs().getInt(USER_ID, 0);
    }

    public static String getSessionId() {
        return prefs().getString(SESSION_ID, "");
    }

    /**
     * A user is signed in while a session is kept.
     */
    public static boolean isLoggedIn() {
        return !getSessionId().isEmpty();
    }

    /**
     * The account's BCrypt salt, as the server handed it out at login.
     */
    public static String getHashSalt() {
        return prefs().getString(HASH_SALT, "");
    }

    public static String getNickName() {
        return prefs().getString(NICKNAME, "");
    }

    public static void setNickName(String nickName) {
        prefs().edit().putString(NICKNAME, nickName).apply();
    }

    public static String getEmail() {
        return prefs().getString(EMAIL, "");
    }

    /**
     * 0 male, 1 female, -1 not given.
     */
    public static int getGender() {
        return prefs().getInt(GENDER, -1);
    }

    public static void setGender(int gender) {
        prefs().edit().putInt(GENDER, gender).apply();
    }

    /** Keeps the session of a login. */
    public static void saveLogin(int userId, String sessionId, String salt) {
        prefs().edit().putInt(USER_ID, userId).putString(SESSION_ID, sessionId).putString(HASH_SALT, salt).apply();
    }

    /**
     * The run status of the user's devices as last loaded (a JSON list of homes, each with its
     * "deviceRunStatus" list), empty when none is kept.
     */
    public static String getDevicesRunStatus() {
        return prefs().getString(DEVICES_RUN_STATUS, "");
    }

    public static void saveDevicesRunStatus(String json) {
        prefs().edit().putString(DEVICES_RUN_STATUS, json).apply();
    }

    /**
     * Forgets the signed-in user: session, salt, profile and cached device data.
     */
    public static void clearDataAfterLogin() {
        prefs().edit().clear().apply();
    }

    /** The last page of a home's alarms of one category that the cloud gave ("{}" before any). */
    public static String getAlarmListJson(int locationId, int category) {
        return prefs().getString("alarm_list_" + locationId + "_" + category, "{}");
    }

    public static void saveAlarmListJson(int locationId, int category, String json) {
        prefs().edit().putString("alarm_list_" + locationId + "_" + category, json).apply();
    }

    /**
     * The phone of the user signed in last, empty when none.
     */
    public static String getPhoneNumber() {
        return prefs().getString(PHONE, "");
    }

    /**
     * Keeps the signed-in user's nickname, email and phone; a user other than the last one first
     * has that user's profile forgotten.
     */
    public static void saveUser(String nickName, String email, String phone, boolean changedUser) {
        SharedPreferences.Editor editor = prefs().edit();
        if (changedUser) {
            editor.remove(GENDER).remove(DEVICES_RUN_STATUS);
        }
        editor.putString(NICKNAME, nickName).putString(EMAIL, email).putString(PHONE, phone).apply();
    }

    /**
     * The country code of the user's region (86 China, 91 India), empty when not set.
     */
    public static String getCountryCode() {
        return prefs().getString(COUNTRY_CODE, "");
    }

    public static void setCountryCode(String countryCode) {
        prefs().edit().putString(COUNTRY_CODE, countryCode).apply();
    }

    /** The id of the last WebSocket message of the session. */
    public static void saveLastMessageId(String msgId) {
        prefs().edit().putString("last_message_id", msgId).apply();
    }

    /** The last answer of the cloud's home list, kept for the next start. */
    public static void saveUserDataJson(String json) {
        prefs().edit().putString("user_data_json", json).apply();
    }

    public static void saveDeviceListJson(String json) {
        prefs().edit().putString("device_list_json", json).apply();
    }

    /** Whether the weather follows the phone's position (else the city the user chose). */
    public static boolean isUsingCurrentLocation() {
        return prefs().getBoolean("use_current_location", true);
    }

    /** The city found for the phone's position (GPSManager), or "". */
    public static String getCurrentLocationCity() {
        String city = com.honeywell.hch.airtouch.plateform.config.AppConfig.getInstance().getGpsCityCode();
        return city == null || "fail".equals(city) ? "" : city;
    }

    public static String getSelectedCity() {
        return prefs().getString("selected_city", "");
    }
}
