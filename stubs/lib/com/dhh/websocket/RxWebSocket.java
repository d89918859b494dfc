// Stand-in for RxWebSocket (com.dhh.websocket.RxWebSocket) on OkHttp's WebSocket: get(url) gives one
// shared stream per url that connects, reconnects after the configured interval when the link drops,
// and closes when its last subscriber disposes; send(url, text) writes to that url's open socket.
package com.dhh.websocket;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public final class RxWebSocket {
    private static final String TAG = "RxWebSocket";
    private static volatile Config config = new Config.Builder().build();
    private static final Map<String, Observable<WebSocketInfo>> observables = new ConcurrentHashMap<>();
    private static final Map<String, WebSocket> webSockets = new ConcurrentHashMap<>();

    private RxWebSocket() {
    }

    public static void setConfig(Config newConfig) {
        config = newConfig;
    }

    public static Observable<WebSocketInfo> get(final String url) {
        Observable<WebSocketInfo> observable = observables.get(url);
        if (observable == null) {
            observable = Observable.<WebSocketInfo>create(emitter -> {
                        final Config used = config;
                        connect(url, used, emitter);
                        emitter.setCancellable(() -> {
                            observables.remove(url);
                            WebSocket webSocket = webSockets.remove(url);
                            if (webSocket != null) {
                                webSocket.close(1000, "closed by client");
                            }
                            log("closed " + stripQuery(url));
                        });
                    })
                    .share();
            observables.put(url, observable);
        }
        return observable;
    }

    private static void connect(final String url, final Config used, final ObservableEmitter<WebSocketInfo> emitter) {
        if (emitter.isDisposed()) {
            return;
        }
        Request request = new Request.Builder().url(url).build();
        used.client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                if (emitter.isDisposed()) {
                    webSocket.close(1000, "closed by client");
                    return;
                }
                webSockets.put(url, webSocket);
                log("open " + stripQuery(url));
                emitter.onNext(WebSocketInfo.open(webSocket));
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(WebSocketInfo.message(webSocket, text));
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(WebSocketInfo.message(webSocket, bytes));
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                log("closed by server " + code + " " + reason);
                dropped(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                log("failure " + t);
                dropped(webSocket);
            }

            private void dropped(WebSocket webSocket) {
                webSockets.remove(url, webSocket);
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onNext(WebSocketInfo.reconnect());
                Schedulers.io().scheduleDirect(() -> connect(url, used, emitter),
                        used.reconnectInterval, used.reconnectIntervalTimeUnit);
            }
        });
    }

    /** Sends on the url's open socket; dropped (and logged) while it is not open. */
    public static void send(String url, String msg) {
        WebSocket webSocket = webSockets.get(url);
        if (webSocket == null) {
            Log.w(TAG, "send: no open websocket for " + stripQuery(url));
            return;
        }
        webSocket.send(msg);
    }

    private static String stripQuery(String url) {
        int q = url.indexOf('?');
        return q < 0 ? url : url.substring(0, q);
    }

    private static void log(String msg) {
        if (config.showLog) {
            Log.d(TAG, msg);
        }
    }
}
