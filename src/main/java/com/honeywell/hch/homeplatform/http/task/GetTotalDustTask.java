/*
 * Fetches total dust data for one location, using the session id read at construction. If
 * isNeedReDoTask flags the first response, a fresh copy of the task runs through
 * executeTimeoutTask with that response's request id. A failed rerun becomes the result, while a
 * successful rerun leaves the first response as the result. onPostExecute forwards the result
 * unless its code is 7005.
 */
package com.honeywell.hch.homeplatform.http.task;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.http.HttpRequestManager;

public class GetTotalDustTask extends BaseRequestTask {
    //necessary params
    private IRequestParams mRequestParams;
    //api result callback
    private IActivityReceive mIReceiveResponse;
    private int mLocationId;
    private String mSessionId;

    public GetTotalDustTask(int locationId, IRequestParams params, IActivityReceive iReceive) {
        this.mRequestParams = params;
        this.mIReceiveResponse = iReceive;
        this.mLocationId = locationId;
        // The session id is read once, when the task is built. A rerun copy reads it again when it
        // is constructed, so it may carry a newer id.
        mSessionId = AlarmRequestBuilder.getSessionId();
    }

    @Override
    protected HttpResponse doInBackground(Object... params) {
        HttpResponse httpResponse = HttpRequestManager.getInstance().getRequestApi().getTotalDust(mLocationId, mSessionId, mRequestParams, mIReceiveResponse);
        if (isNeedReDoTask(httpResponse)) {
            // The copy gets the same location, params and callback, so its own doInBackground
            // repeats the same request.
            GetTotalDustTask totalDustTask = new GetTotalDustTask(mLocationId, mRequestParams, mIReceiveResponse);
            HttpResponse reDoResponse = executeTimeoutTask(totalDustTask, httpResponse.getRequestId());
            if (!reDoResponse.isResult()) {
                return reDoResponse;
            }
        }
        return httpResponse;
    }

    @Override
    protected void onPostExecute(HttpResponse result) {
        // Code 7005 results are withheld from the callback but still reach super.onPostExecute.
        if (result.getResponseCode() != 7005) {
            //check if the IReceiveResponse is null
            if (mIReceiveResponse != null) {
                mIReceiveResponse.onReceive(result);
            }
        }
        super.onPostExecute(result);
    }
}
