package com.honeywell.hch.airtouch.library.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times as text.
 */
public class DateUtil {

    /**
     * time (milliseconds since 1970) in the given pattern, in this phone's time zone.
     */
    public static String formatTime(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * time (milliseconds since 1970) cut to what the pattern shows, as a date.
     */
    public static Date toDate(String pattern, long time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.parse(format.format(new Date(time)));
        } catch (java.text.ParseException e) {
            return new Date(time);
        }
    }
}
