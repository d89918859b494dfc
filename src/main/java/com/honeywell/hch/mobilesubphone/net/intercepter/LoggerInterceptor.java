/*
 * Logger for OkHttp's HttpLoggingInterceptor that writes each message to logcat at debug level
 * under one tag.
 */
package com.honeywell.hch.mobilesubphone.net.intercepter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonSyntaxException;

import okhttp3.logging.HttpLoggingInterceptor;

public class LoggerInterceptor implements HttpLoggingInterceptor.Logger {
    private static final String TAG = "HttpLogger";
    @Override
    public void log(String message) {
        try {
            // TextUtils.isEmpty also treats null as empty, so null or empty messages are dropped.
            if (!TextUtils.isEmpty(message)) {
                Log.d(TAG, "log: "+message);
            }
        } catch (JsonSyntaxException ex) {
            Log.d(TAG, "log: "+message);
        }
    }
}
