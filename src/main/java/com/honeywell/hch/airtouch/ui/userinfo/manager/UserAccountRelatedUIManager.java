package com.honeywell.hch.airtouch.ui.userinfo.manager;

import android.os.Bundle;

import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RawHttpResponse;
import com.honeywell.hch.airtouch.library.http.model.RequestType;
import com.honeywell.hch.airtouch.plateform.eventbus.EventBusHelper;
import com.honeywell.hch.homeplatform.datasource.RemoteCallback;
import com.honeywell.hch.homeplatform.datasource.RemoteDataManager;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

/**
 * The account requests of this version's account and profile screens. Each goes to the cloud
 * through RemoteDataManager; its outcome is posted as an event whose type is the request's path,
 * with an HttpResponse under "response_data" (a success when the cloud answers errorCode 0).
 */
public class UserAccountRelatedUIManager {
    private static final String TAG = "UserAccountRelatedUIManager";
    public static final String UPDATE_USER_INFO = "v2/api/user/info/update";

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
            request(UPDATE_USER_INFO, null, new JSONObject().put(field, value));
        } catch (JSONException e) {
            Logger.logError(TAG, e);
        }
    }

    private void request(final String api, final RequestType type, JSONObject param) throws JSONException {
        JSONObject json = new JSONObject().put("api", api).put("method", "post").put("isSessionRequired", true)
                .put("requestParam", param.toString()).put("callBackId", api);
        RemoteDataManager.getInstance().request(RemoteDataManager.HTTP_REMOTE, json, new RemoteCallback() {
            @Override
            public void onResult(Bundle resultBundle) {
                RawHttpResponse raw = (RawHttpResponse) resultBundle.getSerializable("response_data");
                int code = raw.getStatusCode();
                boolean ok = false;
                if (code >= 200 && code < 400 && raw.getData() != null) {
                    try {
                        code = new JSONObject(raw.getData()).optInt("errorCode", code);
                        ok = code == 0;
                    } catch (JSONException e) {
                        Logger.logError(TAG, e);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("response_data", new HttpResponse(ok, ok ? 200 : code,
                        raw.getException() == null ? "" : raw.getException().toString(), type));
                EventBusHelper.post(api, bundle);
            }
        });
    }
}
