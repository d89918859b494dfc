/*
 * Routes responses for three message request ids (GET_MESSAGES_PER_PAGE, DELETE_MESSAGES,
 * GET_MESSAGE_BY_ID) to whichever success or error callback was last set. activityReceiver is the
 * entry point. A response counts as success only when its result flag is set and its code is 200;
 * anything else goes to the error path. Responses with other request ids are dropped. When no
 * callback is set, the notification is skipped.
 */
package com.honeywell.hch.airtouch.ui.main.manager.Message.manager;

import com.honeywell.hch.airtouch.library.http.model.IActivityReceive;
import com.honeywell.hch.airtouch.library.http.model.HttpResponse;
import com.honeywell.hch.homeplatform.R;

public class MessageManager {

    private ErrorCallback errorCallback;

    private SuccessCallback successCallback;

    IActivityReceive activityReceiver = new IActivityReceive() {
        @Override
        public void onReceive(HttpResponse response) {
            if (response.isResult() && response.getResponseCode() == 200) {

                switch (response.getRequestId()) {
                    case GET_MESSAGES_PER_PAGE:
                    case DELETE_MESSAGES:
                    case GET_MESSAGE_BY_ID:
                        notifySuccess(response);
                    default:
                        break;

                }
            } else {
                switch (response.getRequestId()) {
                    case GET_MESSAGES_PER_PAGE:
                    case DELETE_MESSAGES:
                    case GET_MESSAGE_BY_ID:
                        // The error code passed on is the generic operation-failed string resource
                        // id, not the HTTP response code.
                        notifyError(response, R.string.common_operation_failed);
                    default:
                        break;
                }
            }
        }
    };

    public void setSuccessCallback(SuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public void notifySuccess(HttpResponse response) {
        if (this.successCallback != null) {
            this.successCallback.onSuccess(response);
        }
    }

    public void notifyError(HttpResponse response, int errorCode) {
        // Errors from responses flagged as auto refresh are suppressed, so only other requests
        // reach the error callback.
        if (this.errorCallback != null && !response.isAutoRefresh()) {
            this.errorCallback.onError(response, errorCode);
        }
    }


    public interface SuccessCallback {
        void onSuccess(HttpResponse response);
    }

    public interface ErrorCallback {
        void onError(HttpResponse response, int errorCode);
    }

}
