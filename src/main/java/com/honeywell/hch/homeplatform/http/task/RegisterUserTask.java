/*
 * Registers a user after validating the telephone number with sendValidateUser under
 * USER_REGISTER, and registerUser is only called if that validation succeeds. A non-empty bcrypt
 * salt in the validation reply causes the password to be hashed before sending. The result goes to
 * the callback as is, with no null replacement.
 */
package com.honeywell.hch.homeplatform.http.task;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.airtouch.library.http.model.RequestType;
import com.honeywell.hch.homeplatform.http.HttpRequestManager;
import com.honeywell.hch.homeplatform.http.model.user.request.RegisterUserParams;
import com.honeywell.hch.homeplatform.http.model.user.request.ValidateUserParams;
import com.honeywell.hch.homeplatform.http.model.user.response.UserValidateData;

public class RegisterUserTask extends BaseRequestTask {
    //necessary params
    private RegisterUserParams mRequestParams;
    //api result callback
    private IActivityReceive mIReceiveResponse;

    public RegisterUserTask(RegisterUserParams params, IActivityReceive iReceive) {
        this.mRequestParams = params;
        this.mIReceiveResponse = iReceive;
    }

    @Override
    protected HttpResponse doInBackground(Object... params) {
        // The telephone number, not a username, is the key sent for validation.
        ValidateUserParams validateUserParams = new ValidateUserParams(mRequestParams.getTelephone());
        HttpResponse validateUserResponse = HttpRequestManager.getInstance().getRequestApi().sendValidateUser(validateUserParams, RequestType.USER_REGISTER);
        if (validateUserResponse.isResult()) {
            UserValidateData userValidateData = (UserValidateData) validateUserResponse.getResponseData().get("user_validate_data");
            // The password in mRequestParams is overwritten with its hash and BCrypt is set to 1,
            // so the caller's params change too. An empty salt leaves the password as given.
            if (!"".equals(userValidateData.getmBcryptSalt())) {
                String bcryptSalt = "" + userValidateData.getmBcryptSalt();
                String password = utils.PasswordHasher.hashpw(mRequestParams.getPassword(), bcryptSalt);
                mRequestParams.setPassword(password);
                mRequestParams.setBCrypt(1);
            }
            return HttpRequestManager.getInstance().getRequestApi().registerUser(mRequestParams, mIReceiveResponse);
        } else {
            // On a failed validation this response is the result, and no registration request is
            // made.
            return validateUserResponse;
        }
    }

    @Override
    protected void onPostExecute(HttpResponse result) {
        //check if the IReceiveResponse is null
        if (mIReceiveResponse != null) {
            mIReceiveResponse.onReceive(result);
        }
        super.onPostExecute(result);
    }
}
