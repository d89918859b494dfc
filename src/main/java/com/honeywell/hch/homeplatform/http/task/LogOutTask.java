/*
 * Logs the current session out through logOut, passing null for the request params. It uses the
 * same rerun step: when isNeedReDoTask flags the response, a new LogOutTask runs through
 * executeTimeoutTask. Only a failed rerun replaces the first response.
 */
package com.honeywell.hch.homeplatform.http.task;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.http.HttpRequestManager;

public class LogOutTask extends BaseRequestTask {
    private String mSessionId;
    //api result callback
    private IActivityReceive mIReceiveResponse;

    private boolean isNeedLogin = true;

    public LogOutTask(IActivityReceive iReceive) {
        mIReceiveResponse = iReceive;
        // The session id is captured at construction; the rerun task captures its own when it is
        // created.
        mSessionId = AlarmRequestBuilder.getSessionId();
    }


    @Override
    protected HttpResponse doInBackground(Object... params) {
        HttpResponse httpResponse = HttpRequestManager.getInstance().getRequestApi().logOut(mSessionId, null, mIReceiveResponse);
        if (isNeedReDoTask(httpResponse)) {
            // Only the callback is carried over, so the rerun reads the session id as it stands at
            // that moment.
            LogOutTask logOutTask = new LogOutTask(mIReceiveResponse);
            HttpResponse reDoResponse = executeTimeoutTask(logOutTask, httpResponse.getRequestId());
            if (!reDoResponse.isResult()) {
                return reDoResponse;
            }

        }
        return httpResponse;
    }

    @Override
    protected void onPostExecute(HttpResponse result) {
        // Code 7005 skips the callback, but super.onPostExecute still receives the result.
        if (result.getResponseCode() != 7005) {
            //check if the IReceiveResponse is null
            if (mIReceiveResponse != null) {
                mIReceiveResponse.onReceive(result);
            }
        }

        super.onPostExecute(result);
    }
}
