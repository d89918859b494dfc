package com.honeywell.hch.homeplatform.datasource;

import android.os.Bundle;

import com.honeywell.hch.airtouch.library.http.model.RawHttpResponse;
import com.honeywell.hch.airtouch.plateform.user.AlarmRequestBuilder;
import com.honeywell.hch.mobilesubphone.net.CustomTrust;
import com.honeywell.hch.mobilesubphone.net.RequestClient;
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * This version's one way to the cloud. A request names its source; "http_remote_ds" sends
 * {"api", "method", "requestParam", "isSessionRequired", "requestId" or "callBackId", optionally "sessionId"} as an HTTP
 * request to the cloud's address (the app's app.api.baseUrl setting, with the app's trusted
 * certificates), the session of this version as the SESSION cookie when required. The outcome
 * goes to the callback on OkHttp's thread. "websocket_remote_ds" sends {"request_type": 3,
 * "request_pram": "<message JSON>"} as a text frame on the app's cloud WebSocket (the Kotlin app's
 * WebSocketHelper); the reply comes back as a push on the event bus (HomeSyncManager), so the
 * callback (which may be null) only hears that it went out.
 */
public class RemoteDataManager {
    public static final String HTTP_REMOTE = "http_remote_ds";
    public static final String WEBSOCKET_REMOTE = "websocket_remote_ds";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static RemoteDataManager sInstance;

    private final OkHttpClient mClient;

    private RemoteDataManager() {
        CustomTrust trust = new CustomTrust();
        mClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(trust.sslSocketFactory, trust.trustManager)
                .build();
    }

    public static synchronized RemoteDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new RemoteDataManager();
        }
        return sInstance;
    }

    public void sendRequest(String source, JSONObject json, RemoteCallback callback) {
        request(source, json, callback);
    }

    /**
     * A source other than these two is answered at once with an error.
     */
    public void request(String source, JSONObject json, final RemoteCallback callback) {
        final String callbackId = json.optString("callBackId", json.optString("requestId"));
        if (WEBSOCKET_REMOTE.equals(source)) {
            WebSocketHelper.Companion.getInstance().send(json.optString("request_pram"));
            if (callback != null) {
                Bundle bundle = new Bundle();
                bundle.putString("callback_id", callbackId);
                callback.onResult(bundle);
            }
            return;
        }
        if (!HTTP_REMOTE.equals(source)) {
            callback.onResult(result(new RawHttpResponse(0, null, "unknown source " + source, null), callbackId));
            return;
        }
        String body = json.optString("requestParam", "{}");
        Request.Builder builder = new Request.Builder().tag(callbackId)
                .url(RequestClient.getBaseUrl().replaceAll("/+$", "") + "/" + json.optString("api"));
        if ("get".equalsIgnoreCase(json.optString("method"))) {
            builder.get();
        } else {
            builder.method(json.optString("method", "post").toUpperCase(), RequestBody.create(JSON, body));
        }
        if (json.optBoolean("isSessionRequired")) {
            builder.header("Cookie", "SESSION=" + json.optString("sessionId", AlarmRequestBuilder.getSessionId()));
        }
        mClient.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onResult(result(new RawHttpResponse(0, null, e.getMessage(), e), callbackId));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    callback.onResult(result(new RawHttpResponse(r.code(), r.body() == null ? null : r.body().string(),
                            r.message(), null), callbackId));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }

    /**
     * Cancels the HTTP request of that id while it waits or runs; its callback then hears a failure.
     */
    public void cancelRequest(String source, String requestId) {
        if (!HTTP_REMOTE.equals(source)) {
            return;
        }
        List<Call> calls = new ArrayList<>(mClient.dispatcher().queuedCalls());
        calls.addAll(mClient.dispatcher().runningCalls());
        for (Call call : calls) {
            if (requestId.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private static Bundle result(RawHttpResponse response, String callbackId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("response_data", response);
        bundle.putString("callback_id", callbackId);
        return bundle;
    }
}
