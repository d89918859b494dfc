/*
 * Resets a password in two server calls: it validates the username with sendValidateUser under
 * UPDATE_PASSWORD, and only if that succeeds does it send updatePassword. When the validation
 * reply carries a non-empty bcrypt salt, the new password is hashed with it first. onPostExecute
 * swaps a null result for a failure and passes it to the callback if one was given.
 */
package com.honeywell.hch.homeplatform.http.task;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.airtouch.library.http.model.RequestType;
import com.honeywell.hch.homeplatform.http.HttpRequestManager;
import com.honeywell.hch.homeplatform.http.model.user.request.ForgotPasswordParams;
import com.honeywell.hch.homeplatform.http.model.user.request.ValidateUserParams;
import com.honeywell.hch.homeplatform.http.model.user.response.UserValidateData;

public class ForgotPasswordTask extends BaseRequestTask {
    //necessary params
    private ForgotPasswordParams mRequestParams;
    //api result callback
    private IActivityReceive mIReceiveResponse;

    public ForgotPasswordTask(ForgotPasswordParams params, IActivityReceive iReceive) {
        this.mRequestParams = params;
        this.mIReceiveResponse = iReceive;
    }

    @Override
    protected HttpResponse doInBackground(Object... params) {
        // The validation request carries only the username, and its reply supplies the salt used
        // below.
        ValidateUserParams validateUserParams = new ValidateUserParams(mRequestParams.getUsername());
        HttpResponse validateUserResponse = HttpRequestManager.getInstance().getRequestApi().sendValidateUser(validateUserParams, RequestType.UPDATE_PASSWORD);
        if (validateUserResponse.isResult()) {
            UserValidateData userValidateData = (UserValidateData) validateUserResponse.getResponseData().get("user_validate_data");
            // The hash replaces the password inside mRequestParams itself and BCrypt is set to 1.
            // The caller's params object therefore holds the hashed value afterwards. With an
            // empty salt, the password is sent as given.
            if (!"".equals(userValidateData.getmBcryptSalt())) {
                String bcryptSalt = "" + userValidateData.getmBcryptSalt();
                String newPassword = utils.PasswordHasher.hashpw(mRequestParams.getNewPassword(), bcryptSalt);
                mRequestParams.setNewPassword(newPassword);
                mRequestParams.setBCrypt(1);
            }
            return HttpRequestManager.getInstance().getRequestApi().updatePassword(mRequestParams, mIReceiveResponse);
        } else {
            // A failed validation is returned unchanged, so updatePassword is never called.
            return validateUserResponse;
        }
    }

    @Override
    protected void onPostExecute(HttpResponse result) {
        HttpResponse response = verifyIsNull(result);
        //check if the IReceiveResponse is null
        if (mIReceiveResponse != null) {
            mIReceiveResponse.onReceive(response);
        }
        super.onPostExecute(response);
    }

    private HttpResponse verifyIsNull(HttpResponse httpResponse) {
        // A null result becomes a failure with code 400 tagged UPDATE_PASSWORD, so neither the
        // callback nor super.onPostExecute receives null.
        if (httpResponse == null)
            return new HttpResponse(false, 400, "", RequestType.UPDATE_PASSWORD);
        else
            return httpResponse;
    }
}
