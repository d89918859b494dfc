package com.honeywell.hch.homeplatform.http;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.airtouch.library.http.model.IRequestParams;
import com.honeywell.hch.airtouch.library.http.model.RawHttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RequestType;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;
import com.honeywell.hch.homeplatform.http.model.user.request.ChangePasswordParams;
import com.honeywell.hch.homeplatform.http.model.user.request.ForgotPasswordParams;
import com.honeywell.hch.homeplatform.http.model.user.request.GetSmsCodeParams;
import com.honeywell.hch.homeplatform.http.model.user.request.RegisterUserParams;
import com.honeywell.hch.homeplatform.http.model.user.request.UserLoginParams;
import com.honeywell.hch.homeplatform.http.model.user.request.ValidateUserParams;
import com.honeywell.hch.homeplatform.http.model.user.response.UserValidateData;
import com.honeywell.hch.mobilesubphone.data.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The account and device requests of this version's request tasks. Each call blocks until the
 * cloud answers (the tasks call it from their background thread) and goes out through
 * RemoteDataManager's HTTP path. A request that gets no answer in time answers code 0 (see
 * BaseRequestTask's retry). The receive callbacks are the tasks' own: the tasks hand the answer on.
 */
public class HttpRequestManager {
    private static final int TIMEOUT_SECONDS = 30;
    private static final HttpRequestManager INSTANCE = new HttpRequestManager();

    private final Gson gson = new Gson();

    public static HttpRequestManager getInstance() {
        return INSTANCE;
    }

    /** The requests themselves (this manager). */
    public HttpRequestManager getRequestApi() {
        return this;
    }

    /** The account's BCrypt salt, as "user_validate_data" (UserValidateData) of the answer. */
    public HttpResponse sendValidateUser(ValidateUserParams params, RequestType requestType) {
        Bundle data = new Bundle();
        HttpResponse response = send("v1/api/user/encryptInfo", params, null, requestType, data);
        if (response.isResult()) {
            JsonObject salt = gson.fromJson(data.getString("data"), JsonObject.class);
            response.getResponseData().putSerializable("user_validate_data", new UserValidateData(
                    salt != null && salt.has("encryptSalt") ? salt.get("encryptSalt").getAsString() : ""));
        }
        return response;
    }

    /**
     * Logs in with the password hashed with the account's salt and keeps the session
     * (AlarmRequestBuilder).
     */
    public HttpResponse login(UserLoginParams params) {
        HttpResponse validate = sendValidateUser(new ValidateUserParams(params.getUsername()), RequestType.USER_LOGIN);
        if (!validate.isResult()) {
            return validate;
        }
        String salt = ((UserValidateData) validate.getResponseData().getSerializable("user_validate_data")).getmBcryptSalt();
        if (!salt.isEmpty()) {
            params.setPassword(utils.PasswordHasher.hashpw(params.getPassword(), salt));
            params.setBCrypt(1);
        }
        Bundle data = new Bundle();
        HttpResponse response = send("v1/api/user/login", params, null, RequestType.USER_LOGIN, data);
        if (response.isResult()) {
            JsonObject login = gson.fromJson(data.getString("data"), JsonObject.class);
            AlarmRequestBuilder.saveLogin(login.getAsJsonObject("userInfo").get("userID").getAsInt(),
                    login.get("sessionId").getAsString(), salt);
        }
        return response;
    }

    public HttpResponse registerUser(RegisterUserParams params, IActivityReceive receive) {
        return send("v1/api/user/register", params, null, RequestType.USER_REGISTER, null);
    }

    public HttpResponse updatePassword(ForgotPasswordParams params, IActivityReceive receive) {
        return send("v1/api/user/resetPassword", params, null, RequestType.UPDATE_PASSWORD, null);
    }

    public HttpResponse getSmsCode(GetSmsCodeParams params, IActivityReceive receive) {
        return send("v1/api/user/getSmsCode", params, null, RequestType.GET_SMS_CODE, null);
    }

    /** Ends the given session; the kept one is dropped once the cloud has ended it. */
    public HttpResponse logOut(String sessionId, IRequestParams params, IActivityReceive receive) {
        HttpResponse response = send("v1/api/user/logout", params, sessionId, RequestType.LOGOUT, null);
        if (response.isResult() && sessionId.equals(AlarmRequestBuilder.getSessionId())) {
            AlarmRequestBuilder.clearDataAfterLogin();
        }
        return response;
    }

    public HttpResponse changePassword(String userId, String sessionId, ChangePasswordParams params, IActivityReceive receive) {
        return send("v1/api/user/changePassword", params, sessionId, RequestType.CHANGE_PASSWORD, null);
    }

    public HttpResponse changeLanguage(String sessionId, IRequestParams params, IActivityReceive receive) {
        return send("v1/api/user/updateLanguage", params, sessionId, RequestType.CHANGE_LANGUAGE, null);
    }

    public HttpResponse putUserClientInfo(String sessionId, IRequestParams params, IActivityReceive receive) {
        return send("v1/api/user/updateClientInfo", params, sessionId, RequestType.PUT_USER_CLIENT_INFO, null);
    }

    /** The dust a home's devices have taken in, as "data" (JSON) of the answer. */
    public HttpResponse getTotalDust(int locationId, String sessionId, IRequestParams params, IActivityReceive receive) {
        return send("v1/api/location/" + locationId + "/totalDust", params, sessionId, RequestType.GET_TOTAL_DUST, new Bundle());
    }

    public HttpResponse bindDevice(String sessionId, IRequestParams params, IActivityReceive receive) {
        return send("v1/api/device/bind", params, sessionId, RequestType.BIND_DEVICE, new Bundle());
    }

    /**
     * POSTs the params (with the given session, when not null) and waits for the answer. Success is
     * an HTTP 2xx/3xx answer with errorCode 0; its data (JSON) goes under "data" of the given
     * bundle, which becomes the response data. Otherwise the errorCode, or the HTTP status, is the
     * response code.
     */
    private HttpResponse send(String api, IRequestParams params, String sessionId, RequestType requestType, Bundle data) {
        final RawHttpResponse[] answer = new RawHttpResponse[1];
        final CountDownLatch done = new CountDownLatch(1);
        try {
            JSONObject json = new JSONObject()
                    .put("placeholder", "cloud")
                    .put("api", api)
                    .put("method", "post")
                    .put("isSessionRequired", sessionId != null)
                    .put("requestId", String.valueOf(requestType.ordinal()));
            if (sessionId != null) {
                json.put("sessionId", sessionId);
            }
            if (params != null) {
                json.put("requestParam", params.getRequest(gson));
            }
            RemoteDataManager.getInstance().request(RemoteDataManager.HTTP_REMOTE, json, resultBundle -> {
                answer[0] = (RawHttpResponse) resultBundle.getSerializable("response_data");
                done.countDown();
            });
            if (!done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                return new HttpResponse(false, 0, "no answer", requestType);
            }
        } catch (JSONException | InterruptedException e) {
            return new HttpResponse(false, 0, e.toString(), requestType);
        }
        RawHttpResponse raw = answer[0];
        if (raw.getStatusCode() < 200 || raw.getStatusCode() >= 400) {
            return new HttpResponse(false, raw.getStatusCode(), raw.getErrorMsg(), requestType);
        }
        BaseResponse<JsonElement> reply = gson.fromJson(raw.getData(), new TypeToken<BaseResponse<JsonElement>>() {
        }.getType());
        if (reply == null || reply.getErrorCode() != 0) {
            return new HttpResponse(false, reply == null ? raw.getStatusCode() : reply.getErrorCode(),
                    reply == null ? "" : reply.getErrorMsg(), requestType);
        }
        HttpResponse response = new HttpResponse(true, raw.getStatusCode(), "", requestType);
        if (data != null) {
            data.putString("data", reply.getData() == null ? null : reply.getData().toString());
            response.setResponseData(data);
        }
        return response;
    }
}
