/*
 * Sends a change-language request in the background with the session id and the given parameters,
 * passing no receive callback to the API. When the base task's check asks for a redo, it builds a
 * new task with the same parameters and runs it through executeTimeoutTask. A failed retry's
 * response is returned in place of the first one. Completion is left entirely to the base
 * onPostExecute.
 */
package com.honeywell.hch.homeplatform.http.task;

import com.honeywell.hch.airtouch.library.http.model.IRequestParams;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.http.HttpRequestManager;

/**
 * 切换语言
 */
public class ChangeLanguageTask extends BaseRequestTask
{
    //-------------------------------------------属性定义-------------------------------------------------
    private String mSessionId = AlarmRequestBuilder.getSessionId();
    private IRequestParams mRequestParams;
    //-------------------------------------------公共函数-------------------------------------------------
    public ChangeLanguageTask(IRequestParams requestParameters)
    {
        // The session id is read here when the object is built, so a retry task uses the session
        // id current at that time.
        mSessionId = AlarmRequestBuilder.getSessionId();
        mRequestParams = requestParameters;
    }

    @Override
    protected HttpResponse doInBackground(Object... params)
    {
        HttpResponse response;
        // With a null callback, the result travels only through the returned HttpResponse to
        // onPostExecute.
        response = HttpRequestManager.getInstance().getRequestApi().changeLanguage(mSessionId, mRequestParams, null);

        if (isNeedReDoTask(response))
        {
            ChangeLanguageTask changeLanguageTask = new ChangeLanguageTask(mRequestParams);
            HttpResponse retryResponse = executeTimeoutTask(changeLanguageTask, response.getRequestId());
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
        super.onPostExecute(response);
    }
}
