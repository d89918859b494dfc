// Stand-in for the Umeng push SDK's UPushRegisterCallback (com.umeng.message.api).
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
