/*
 * Requests an SMS code with the given params in a single call, with no rerun step. It passes the
 * response to the callback if one was given.
 */
package com.honeywell.hch.homeplatform.http.task;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.airtouch.plateform.countly.CountlyUtil;
import com.honeywell.hch.homeplatform.http.HttpRequestManager;
import com.honeywell.hch.homeplatform.http.model.user.request.GetSmsCodeParams;

public class GetSmsCodeTask extends BaseRequestTask {
    //necessary params
    private GetSmsCodeParams mRequestParams;
    //api result callback
    private IActivityReceive mIReceiveResponse;

    public GetSmsCodeTask(GetSmsCodeParams params, IActivityReceive iReceive) {
        this.mRequestParams = params;
        mIReceiveResponse = iReceive;
    }

    @Override
    protected HttpResponse doInBackground(Object... params) {
        // The OTP send event is recorded before the request goes out, so it is logged whether or
        // not the request succeeds.
        CountlyUtil.recordOtp(CountlyUtil.OtpEvent.SEND);
        return HttpRequestManager.getInstance().getRequestApi().getSmsCode(mRequestParams, mIReceiveResponse);
    }

    @Override
    protected void onPostExecute(HttpResponse result) {
        //check if the IReceiveResponse is null
        if (mIReceiveResponse != null) {
            // The result is forwarded whatever its response code.
            mIReceiveResponse.onReceive(result);
        }
        super.onPostExecute(result);
    }
}
