package com.honeywell.hch.airtouch.ui.userinfo.manager;

import android.os.Bundle;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RawHttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RequestType;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.datasource.RemoteCallback;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;
import utils.PasswordHasher;

/**
 * The account requests of this version's account and profile screens. Each goes to the cloud
 * through RemoteDataManager; its outcome is posted as an event whose type is the request's path,
 * with an HttpResponse under "response_data" (a success when the cloud answers errorCode 0; the
 * answer's data, as JSON text, is in its response data under "data"). A password goes out only as
 * its BCrypt hash with the salt the cloud keeps for the phone (encryptInfo), as the app's own
 * screens send it.
 */
public class UserAccountRelatedUIManager {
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
            request(UPDATE_USER_INFO, null, new JSONObject().put(field, value), null);
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Asks the cloud what it keeps for the phone (its salt); isUserRegistered and
     * isResetPasswordNotSupported read the answer.
     */
    public void requestSmsCode(String phone) {
        try {
            request(ENCRYPT_INFO, RequestType.CHECK_AUTH_USER, new JSONObject().put("username", phone), null);
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    public void getSmsCode(String phone, String countryCode) {
        try {
            request("v1/api/user/getSmsCode", RequestType.GET_SMS_CODE,
                    new JSONObject().put("phoneNum", phone).put("countryCode", countryCode), null);
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    public void login(String phone, String password) {
        try {
            withHash(phone, password, "password", "v1/api/user/login", RequestType.USER_LOGIN,
                    new JSONObject().put("username", phone));
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    public void register(String userName, String phone, String email, String password, String countryCode, String smsCode) {
        try {
            withHash(phone, password, "password", "v1/api/user/register", RequestType.USER_REGISTER,
                    new JSONObject().put("username", phone).put("nickname", userName).put("email", email)
                            .put("countryCode", countryCode).put("smsCode", smsCode));
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    public void resetPassword(String phone, String password, String smsCode) {
        try {
            withHash(phone, password, "newPassword", "v1/api/user/resetPassword", RequestType.UPDATE_PASSWORD,
                    new JSONObject().put("username", phone).put("smsCode", smsCode));
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    /**
     * Keeps the signed-in user of a login answer: session, salt, nickname, email, and the phone
     * (changedUser tells that it is another phone than the last one).
     */
    public void updateUserInfo(HttpResponse response, boolean changedUser) {
        JSONObject data = data(response);
        JSONObject user = data.optJSONObject("userInfo");
        AlarmRequestBuilder.saveLogin(data.optString("sessionId"), data.optString("salt"),
                user == null ? "" : user.optString("nickname"), user == null ? "" : user.optString("email"),
                data.optString("phone"), changedUser);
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
        return !data(response).optString("encryptSalt").isEmpty();
    }

    /**
     * A reset sends the new password hashed; an account whose password the cloud does not keep
     * hashed can't take it.
     */
    public boolean isResetPasswordNotSupported(HttpResponse response) {
        return data(response).optInt("isEncrypted", 1) == 0;
    }

    private static JSONObject data(HttpResponse response) {
        Bundle bundle = response.getResponseData();
        try {
            return new JSONObject(bundle == null ? "{}" : bundle.getString("data", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * Fetches the phone's salt, then sends param with the password hashed under passwordField. A
     * failed salt request is posted as the failure of type.
     */
    private void withHash(final String phone, final String password, final String passwordField, final String api,
                          final RequestType type, final JSONObject param) throws JSONException {
        send(ENCRYPT_INFO, new JSONObject().put("username", phone), new Answer() {
            @Override
            public void onAnswer(HttpResponse salt) {
                String saltText = data(salt).optString("encryptSalt");
                if (!salt.isResult() || saltText.isEmpty()) {
                    post(api, new HttpResponse(false, salt.getResponseCode(), salt.getExceptionMsg(), type));
                    return;
                }
                try {
                    param.put(passwordField, PasswordHasher.hashpw(password, saltText)).put("isEncrypted", 1);
                    request(api, type, param, new JSONObject().put("phone", phone).put("salt", saltText));
                } catch (JSONException e) {
                    Logger.logError(TAG, e);
                }
            }
        }, type);
    }

    /**
     * extras, when given, join the answer's data of a success (the login keeps the phone and salt).
     */
    private void request(final String api, final RequestType type, JSONObject param, final JSONObject extras) throws JSONException {
        send(api, param, new Answer() {
            @Override
            public void onAnswer(HttpResponse response) {
                if (extras != null && response.isResult()) {
                    try {
                        JSONObject data = data(response).put("phone", extras.get("phone")).put("salt", extras.get("salt"));
                        response.getResponseData().putString("data", data.toString());
                    } catch (JSONException e) {
                        Logger.logError(TAG, e);
                    }
                }
                post(api, response);
            }
        }, type);
    }

    private interface Answer {
        void onAnswer(HttpResponse response);
    }

    private void send(String api, JSONObject param, final Answer answer, final RequestType type) throws JSONException {
        JSONObject json = new JSONObject().put("api", api).put("method", "post").put("isSessionRequired", UPDATE_USER_INFO.equals(api))
                .put("requestParam", param.toString()).put("callBackId", api);
        RemoteDataManager.getInstance().request(RemoteDataManager.HTTP_REMOTE, json, new RemoteCallback() {
            @Override
            public void onResult(Bundle resultBundle) {
                RawHttpResponse raw = (RawHttpResponse) resultBundle.getSerializable("response_data");
                int code = raw.getStatusCode();
                boolean ok = false;
                Bundle data = new Bundle();
                if (code >= 200 && code < 400 && raw.getData() != null) {
                    try {
                        JSONObject body = new JSONObject(raw.getData());
                        code = body.optInt("errorCode", code);
                        ok = code == 0;
                        JSONObject answerData = body.optJSONObject("data");
                        data.putString("data", answerData == null ? "{}" : answerData.toString());
                    } catch (JSONException e) {
                        Logger.logError(TAG, e);
                    }
                }
                HttpResponse response = new HttpResponse(ok, ok ? 200 : code,
                        raw.getException() == null ? "" : raw.getException().toString(), type);
                response.setResponseData(data);
                answer.onAnswer(response);
            }
        });
    }

    private static void post(String api, HttpResponse response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("response_data", response);
        EventBusHelper.post(api, bundle);
    }
}
