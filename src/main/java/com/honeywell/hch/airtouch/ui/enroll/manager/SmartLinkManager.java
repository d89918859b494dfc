/*
 * Sends a SmartLink request for a SKU and turns the reply into one of two callbacks.
 * startSmartLink wraps the SKU in an EnrollSkuRequest and runs a SmartLinkTask through HttpClient
 * with the shared receiver. The receiver forwards replies for three request ids to handleResponse.
 * handleResponse maps code 200 to the success callback and every other code to the error callback,
 * along with a message resource. Set the callbacks before starting, because a callback that is
 * still null when a reply arrives is skipped.
 */
package com.honeywell.hch.airtouch.ui.enroll.manager;

import com.honeywell.hch.airtouch.library.http.HttpClient;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.homeplatform.R;
import com.honeywell.hch.homeplatform.http.model.enroll.EnrollSkuRequest;
import com.honeywell.hch.homeplatform.http.task.SmartLinkTask;

public class SmartLinkManager {
    private ErrorCallback errorCallback;
    /**
     * Replies with any other request id are dropped without a callback.
     */
    IActivityReceive receiver = new IActivityReceive() {
        @Override
        public void onReceive(HttpResponse httpResponse) {
            switch (httpResponse.getRequestId()) {
                case ENROLL_DEVICE_TYPE:
                case GET_ENROLL_TYPE:
                case BIND_DEVICE:
                    SmartLinkManager.this.handleResponse(httpResponse);
                    return;
                default:
                    return;
            }
        }
    };
    private SuccessCallback successCallback;

    public interface ErrorCallback {
        void onError(HttpResponse httpResponse, int i);
    }

    public interface SuccessCallback {
        void onSuccess(HttpResponse httpResponse);
    }

    public void setSuccessCallback(SuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    /**
     * The same SKU string goes both to the task and into the request body; the method returns
     * before any reply, which arrives later through receiver.
     */
    public void startSmartLink(String str) {
        EnrollSkuRequest enrollSkuRequest = new EnrollSkuRequest();
        enrollSkuRequest.setmSku(str);
        HttpClient.execute(new SmartLinkTask(str, enrollSkuRequest, this.receiver));
    }

    /**
     * Example: code 999000 gives the fetch-support-list message, while 404 or any other non-200
     * code falls through to the generic try-again message.
     */
    private void handleResponse(HttpResponse httpResponse) {
        switch (httpResponse.getResponseCode()) {
            case 200:
                if (this.successCallback != null) {
                    this.successCallback.onSuccess(httpResponse);
                    return;
                }
                return;
            case 999000:
                if (this.errorCallback != null) {
                    this.errorCallback.onError(httpResponse, R.string.enroll_pop_fetchdevicesupportlistfailed);
                    return;
                }
                // With no error callback set, this break leads to the null check below, which then
                // does nothing either.
                break;
        }
        if (this.errorCallback != null) {
            this.errorCallback.onError(httpResponse, R.string.common_operation_failed_try_again);
        }
    }
}
