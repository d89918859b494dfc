package com.honeywell.hch.airtouch.ui.userinfo.manager;

import android.os.Bundle;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.airtouch.library.http.model.RequestType;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.cache.UserInfoCache;
import com.honeywell.hch.homeplatform.http.HttpRequestManager;
import com.honeywell.hch.homeplatform.http.model.user.request.ForgotPasswordParams;
import com.honeywell.hch.homeplatform.http.model.user.request.GetSmsCodeParams;
import com.honeywell.hch.homeplatform.http.model.user.request.RegisterUserParams;
import com.honeywell.hch.homeplatform.http.model.user.request.UserLoginParams;
import com.honeywell.hch.homeplatform.http.model.user.request.ValidateUserParams;
import com.honeywell.hch.homeplatform.http.model.user.response.UserValidateData;
import com.honeywell.hch.homeplatform.http.task.ForgotPasswordTask;
import com.honeywell.hch.homeplatform.http.task.GetSmsCodeTask;
import com.honeywell.hch.homeplatform.http.task.RegisterUserTask;
import com.honeywell.hch.homeplatform.http.task.UserLoginTask;
import com.honeywell.hch.homeplatform.http.webservice.BaseWebService;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

/**
 * The account requests of this version's account and profile screens: sign-in, sign-up, reset and
 * SMS code through this version's request tasks (they hash the password with the phone's salt), the
 * profile update as the web services send theirs. Each outcome is posted as an event whose type is the
 * request's path, with the HttpResponse under "response_data" (the answer's data, as JSON text, in
 * its response data under "data").
 */
public class UserAccountRelatedUIManager extends BaseWebService {
    private static final String TAG = "UserAccountRelatedUIManager";
    public static final String UPDATE_USER_INFO = "v2/api/user/info/update";
    private static final String ENCRYPT_INFO = "v1/api/user/encryptInfo";

    public void updateEmail(String email) {
        updateUserInfo("email", email);
    }

    public void updateNickName(String nickName) {
        updateUserInfo("nickname", nickName);
    }

    /**
     * 0 male, 1 female.
     */
    public void updateGender(int gender) {
        updateUserInfo("gender", gender);
    }

    private void updateUserInfo(String field, Object value) {
        try {
            sendRemoteRequest(buildRequestJsonWithCallbackId("cloud", "post", UPDATE_USER_INFO, true, UPDATE_USER_INFO,
                    new JSONObject().put(field, value).toString()), null, UPDATE_USER_INFO, null);
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Asks the cloud for the salt it keeps for the phone; isUserRegistered and
     * isResetPasswordNotSupported read the answer.
     */
    public void requestSmsCode(final String phone) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                post(ENCRYPT_INFO, HttpRequestManager.getInstance().getRequestApi()
                        .sendValidateUser(new ValidateUserParams(phone), RequestType.CHECK_AUTH_USER));
            }
        }).start();
    }

    public void getSmsCode(String phone, String countryCode) {
        new GetSmsCodeTask(new GetSmsCodeParams(phone, countryCode), receiver("v1/api/user/getSmsCode")).execute();
    }

    /**
     * The login task keeps the session; updateUserInfo keeps the rest of the user.
     */
    public void login(String phone, String password) {
        new UserLoginTask(receiver("v1/api/user/login"), new UserLoginParams(phone, password)).execute();
    }

    /**
     * The cloud's sign-up takes no email, so the one given is not sent.
     */
    public void register(String userName, String phone, String email, String password, String countryCode, String smsCode) {
        new RegisterUserTask(new RegisterUserParams(phone, password, userName, countryCode, smsCode),
                receiver("v1/api/user/register")).execute();
    }

    public void resetPassword(String phone, String password, String smsCode) {
        new ForgotPasswordTask(new ForgotPasswordParams(phone, password, smsCode), receiver("v1/api/user/resetPassword")).execute();
    }

    /**
     * Keeps the signed-in user of a login answer besides its session: nickname, email and the
     * phone signed in with (changedUser tells that it is another phone than the last one).
     */
    public void updateUserInfo(HttpResponse response, boolean changedUser) {
        JSONObject user = data(response).optJSONObject("userInfo");
        AlarmRequestBuilder.saveUser(user == null ? "" : user.optString("nickname"), user == null ? "" : user.optString("email"),
                UserInfoCache.getPhoneNumber(), changedUser);
    }

    /**
     * Whether an event's type is the path of one of these requests (its outcome).
     */
    public static boolean isAccountResult(String type) {
        return java.util.Arrays.asList(ENCRYPT_INFO, "v1/api/user/getSmsCode", "v1/api/user/login",
                "v1/api/user/register", "v1/api/user/resetPassword", UPDATE_USER_INFO).contains(type);
    }

    private static IActivityReceive receiver(final String api) {
        return new IActivityReceive() {
            @Override
            public void onReceive(HttpResponse response) {
                post(api, response);
            }
        };
    }

    /**
     * 86 (China): 11 digits starting with 1; 91 (India): 10 digits; any other code: digits.
     */
    public boolean isPhoneNumberValid(String phone, String countryCode) {
        if ("86".equals(countryCode)) {
            return phone.matches("1\\d{10}");
        }
        if ("91".equals(countryCode)) {
            return phone.matches("\\d{10}");
        }
        return phone.matches("\\d+");
    }

    /**
     * The cloud keeps a salt only for a phone that has signed up.
     */
    public boolean isUserRegistered(HttpResponse response) {
        return !salt(response).isEmpty();
    }

    /**
     * A reset sends the new password hashed; an account whose password the cloud does not keep
     * hashed can't take it.
     */
    public boolean isResetPasswordNotSupported(HttpResponse response) {
        return data(response).optInt("isEncrypted", 1) == 0;
    }

    private static String salt(HttpResponse response) {
        Bundle bundle = response.getResponseData();
        Object salt = bundle == null ? null : bundle.getSerializable("user_validate_data");
        return salt == null ? "" : ((UserValidateData) salt).getmBcryptSalt();
    }

    private static JSONObject data(HttpResponse response) {
        Bundle bundle = response.getResponseData();
        try {
            return new JSONObject(bundle == null ? "{}" : bundle.getString("data", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static void post(String api, HttpResponse response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("response_data", response);
        EventBusHelper.post(api, bundle);
    }
}
