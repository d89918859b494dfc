package com.honeywell.hch.homeplatform.datasource;

import android.os.Bundle;

/**
 * Gets the outcome of a RemoteDataManager request: "response_data" (RawHttpResponse) and
 * "callback_id" (the request's id).
 */
public interface RemoteCallback {
    void onResult(Bundle resultBundle);
}
