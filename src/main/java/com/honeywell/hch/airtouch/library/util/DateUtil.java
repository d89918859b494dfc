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
}
