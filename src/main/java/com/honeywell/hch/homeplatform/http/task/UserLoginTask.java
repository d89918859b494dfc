/*
 * Logs in by passing the params to getLoginResult and hands the response to the callback if one
 * was given.
 */
package com.honeywell.hch.homeplatform.http.task;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;
import com.honeywell.hch.homeplatform.http.model.user.request.UserLoginParams;

public class UserLoginTask extends BaseRequestTask {
    //necessary params
    private IRequestParams requestParams;
    //api result callback
    private IActivityReceive mIReceiveResponse;

    public UserLoginTask(IActivityReceive iReceive, IRequestParams params) {
        mIReceiveResponse = iReceive;
        requestParams = params;
    }

    @Override
    protected HttpResponse doInBackground(Object... params) {
        // The params must be a UserLoginParams; any other IRequestParams implementation throws
        // ClassCastException here.
        HttpResponse httpResponse = getLoginResult((UserLoginParams) requestParams);
        return httpResponse;
    }

    @Override
    protected void onPostExecute(HttpResponse response) {
        //check if the IReceiveResponse is null
        if (mIReceiveResponse != null) {
            // The response is forwarded whatever its code, with no 7005 filter.
            mIReceiveResponse.onReceive(response);
        }
        super.onPostExecute(response);
    }
}
