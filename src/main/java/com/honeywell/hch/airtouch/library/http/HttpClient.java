package com.honeywell.hch.airtouch.library.http;

import android.os.AsyncTask;

/**
 * Runs this version's request tasks off the main thread, several at a time.
 */
public class HttpClient {

    public static void executeTask(AsyncTask<Object, ?, ?> task) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
