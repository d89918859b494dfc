package com.honeywell.hch.homeplatform.cache;

/**
 * What the account screens of this version hand on to the next one while a user signs up, signs
 * in or resets a password: phone number, country code, and the name, email and password entered.
 * It lives as long as the process; reset() empties it for another phone.
 */
public class UserInfoCache {
    private static String sPhoneNumber = "";
    private static String sCountryCode = "";
    private static String sUserName = "";
    private static String sEmail = "";
    private static String sPassword = "";

    public static void reset() {
        sPhoneNumber = "";
        sCountryCode = "";
        sUserName = "";
        sEmail = "";
        sPassword = "";
    }

    public static String getPhoneNumber() {
        return sPhoneNumber;
    }

    public static void setPhoneNumber(String phoneNumber) {
        sPhoneNumber = phoneNumber;
    }

    public static String getCountryCode() {
        return sCountryCode;
    }

    public static void setCountryCode(String countryCode) {
        sCountryCode = countryCode;
    }

    public static String getUserName() {
        return sUserName;
    }

    public static String getEmail() {
        return sEmail;
    }

    public static String getPassword() {
        return sPassword;
    }
}
