/*
 * Sends a bind-device request in the background using the session id read at construction, then
 * hands the response to the receive callback. When the base task's check says the response needs a
 * redo, it builds a new task with the same parameters and callback and runs it through
 * executeTimeoutTask with the first request id. A failed retry's response replaces the original
 * one; after a successful retry the first response is still returned.
 */
package com.honeywell.hch.homeplatform.http.task;

import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.http.HttpRequestManager;

/**
 * 此类用于处理绑定设备的网络请求
 */
public class BindDeviceTask extends BaseRequestTask
{
    //-------------------------------------------属性定义-------------------------------------------------
    private String mSessionId;
    private IRequestParams mRequestParams;
    private IActivityReceive mIReceiveResponse;//绑定结果回调
    //-------------------------------------------公共函数-------------------------------------------------
    public BindDeviceTask(IRequestParams requestParameters, IActivityReceive receiveCallback)
    {
        mRequestParams = requestParameters;
        mIReceiveResponse = receiveCallback;
        // The session id is read at construction, so a retry task built later picks up the session
        // id current at that moment.
        mSessionId = AlarmRequestBuilder.getSessionId();
    }

    @Override
    protected HttpResponse doInBackground(Object... params)
    {
        HttpResponse response;
        response = HttpRequestManager.getInstance().getRequestApi().bindDevice(mSessionId, mRequestParams, mIReceiveResponse);

        if (isNeedReDoTask(response))
        {
            BindDeviceTask bindDeviceTask = new BindDeviceTask(mRequestParams, mIReceiveResponse);
            HttpResponse retryResponse = executeTimeoutTask(bindDeviceTask, response.getRequestId());
            // Only a failed retry changes the result; a successful retry falls through and the
            // first response is returned.
            if (!retryResponse.isResult())
            {
                return retryResponse;
            }
        }
        return response;
    }

    @Override
    protected void onPostExecute(HttpResponse response)
    {
        // Responses with code 7005 skip the callback, but the base onPostExecute still runs for
        // every response.
        if (response.getResponseCode() != 7005 && mIReceiveResponse != null)
        {
            mIReceiveResponse.onReceive(response);
        }
        super.onPostExecute(response);
    }
}
