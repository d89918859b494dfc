/*
 * Sends user client info for the session read at construction. If isNeedReDoTask flags the first
 * response, an identical task is built and run through executeTimeoutTask with the first
 * response's request id. A failed rerun becomes the result, and otherwise the first response
 * stands. onPostExecute forwards the result to the callback unless its code is 7005.
 */
package com.honeywell.hch.homeplatform.http.task;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.http.HttpRequestManager;

public class PutUserClientInfoTask extends BaseRequestTask {
    //necessary params
    private IRequestParams mRequestParams;
    //api result callback
    private IActivityReceive mIReceiveResponse;
    private String mSessionId;

    public PutUserClientInfoTask(IRequestParams params, IActivityReceive iReceive) {
        this.mRequestParams = params;
        this.mIReceiveResponse = iReceive;
        // The session id is fixed when the task is built, not when it runs.
        mSessionId = AlarmRequestBuilder.getSessionId();
    }

    @Override
    protected HttpResponse doInBackground(Object... params) {
        HttpResponse httpResponse = HttpRequestManager.getInstance().getRequestApi().putUserClientInfo(mSessionId, mRequestParams, mIReceiveResponse);
        if (isNeedReDoTask(httpResponse)) {
            // The rerun reuses the same params and callback but takes a fresh session id in its
            // constructor.
            PutUserClientInfoTask putUserClientInfoTask = new PutUserClientInfoTask(mRequestParams, mIReceiveResponse);
            HttpResponse reDoResponse = executeTimeoutTask(putUserClientInfoTask, httpResponse.getRequestId());
            if (!reDoResponse.isResult()) {
                return reDoResponse;
            }
        }
        return httpResponse;
    }

    @Override
    protected void onPostExecute(HttpResponse result) {
        // Results with code 7005 never reach the callback; super.onPostExecute is called for every
        // result.
        if (result.getResponseCode() != 7005) {
            //check if the IReceiveResponse is null
            if (mIReceiveResponse != null) {
                mIReceiveResponse.onReceive(result);
            }
        }
        super.onPostExecute(result);
    }
}
