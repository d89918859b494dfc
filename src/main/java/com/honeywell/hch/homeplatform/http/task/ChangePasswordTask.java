/*
 * Sends a change-password request in the background for the user id and session id read at
 * construction. Before sending, a non-empty stored salt is used to hash both passwords with
 * PasswordHasher; the hashes are written back into the parameter object and the BCrypt flag is set
 * to 1. With an empty salt the passwords go out as given. The redo-and-retry path matches the
 * other request tasks, and onPostExecute passes every response except code 7005 to the callback.
 */
package com.honeywell.hch.homeplatform.http.task;

import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import utils.PasswordHasher;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.http.HttpRequestManager;
import com.honeywell.hch.homeplatform.http.model.user.request.ChangePasswordParams;

/**
 * 修改用户密码
 */
public class ChangePasswordTask extends BaseRequestTask
{
    //-------------------------------------------属性定义-------------------------------------------------
    private ChangePasswordParams mRequestParams;
    private String mUserId;
    private String mSessionId;
    private IActivityReceive mIReceiveResponse;//修改密码回调
    //-------------------------------------------公共函数-------------------------------------------------
    public ChangePasswordTask(ChangePasswordParams requestParameters, IActivityReceive receiveCallback)
    {
        // The numeric user id from AlarmRequestBuilder is sent as text.
        mUserId = String.valueOf(AlarmRequestBuilder.getUserId());
        mSessionId = AlarmRequestBuilder.getSessionId();
        mRequestParams = requestParameters;
        mIReceiveResponse = receiveCallback;
    }

    @Override
    protected HttpResponse doInBackground(Object... params)
    {
        HttpResponse response;

        //取盐值 加密密码并替换
        String salt = AlarmRequestBuilder.getHashSalt();
        // The plain passwords are saved because the hashing below overwrites them in the shared
        // parameter object.
        String plainOldPassword = mRequestParams.getOldPassword();
        String plainNewPassword = mRequestParams.getNewPassword();
        if (!"".equals(salt))
        {
            String mNewPassword = mRequestParams.getNewPassword();
            String encryptNewPassword = PasswordHasher.hashpw(mNewPassword, salt);
            String encryptOldPassword = PasswordHasher.hashpw(mRequestParams.getOldPassword(), salt);

            mRequestParams.setOldPassword(encryptOldPassword);
            mRequestParams.setNewPassword(encryptNewPassword);
            // The flag is set only when hashing happened, so the request shows whether the
            // passwords are hashed.
            mRequestParams.setBCrypt(1);
        }

        response = HttpRequestManager.getInstance().getRequestApi().changePassword(mUserId, mSessionId, mRequestParams, mIReceiveResponse);

        if (isNeedReDoTask(response))
        {
            // The plain passwords are restored before the retry task is built, because the retry's
            // doInBackground hashes them again. Without this step the retry would send a hash of a
            // hash.
            mRequestParams.setOldPassword(plainOldPassword);
            mRequestParams.setNewPassword(plainNewPassword);
            ChangePasswordTask changePasswordTask = new ChangePasswordTask(mRequestParams, mIReceiveResponse);
            HttpResponse retryResponse = executeTimeoutTask(changePasswordTask, response.getRequestId());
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
        // Code 7005 skips the callback, while the base onPostExecute runs for every response.
        if (response.getResponseCode() != 7005 && mIReceiveResponse != null)
        {
            mIReceiveResponse.onReceive(response);
        }
        super.onPostExecute(response);
    }
}
