package com.honeywell.hch.homeplatform.http.task;

import android.os.AsyncTask;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RequestType;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.http.HttpRequestManager;
import com.honeywell.hch.homeplatform.http.model.user.request.UserLoginParams;

import java.util.concurrent.TimeUnit;

/**
 * One cloud request of this version run off the main thread. A request that got no answer (code
 * 0) is tried once more (isNeedReDoTask / executeTimeoutTask); an answer that the session has
 * expired (7005) ends the kept session.
 */
public abstract class BaseRequestTask extends AsyncTask<Object, Object, HttpResponse> {
    private static final int SESSION_EXPIRED = 7005;
    private static final int RETRY_TIMEOUT_SECONDS = 60;

    private boolean mRetry;

    /** Logs in with the params and keeps the session (HttpRequestManager.login). */
    protected HttpResponse getLoginResult(UserLoginParams params) {
        return HttpRequestManager.getInstance().getRequestApi().login(params);
    }

    /** A first try that got no answer at all is tried once more. */
    protected boolean isNeedReDoTask(HttpResponse response) {
        return !mRetry && response != null && !response.isResult() && response.getResponseCode() == 0;
    }

    /** Runs the retry task and waits for it; no answer in time is a failure of the request type. */
    protected HttpResponse executeTimeoutTask(BaseRequestTask task, RequestType requestType) {
        task.mRetry = true;
        try {
            return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get(RETRY_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (Exception e) {
            return new HttpResponse(false, 0, e.toString(), requestType);
        }
    }

    @Override
    protected void onPostExecute(HttpResponse response) {
        if (response != null && response.getResponseCode() == SESSION_EXPIRED) {
            AlarmRequestBuilder.clearDataAfterLogin();
        }
    }
}
