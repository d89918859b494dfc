// Stand-in for RxWebSocket's WebSocketSubscriber (com.dhh.websocket): an Observer of a WebSocket stream
// that hands each event to onOpen / onMessage / onReconnect, and onClose when the stream ends.
package com.dhh.websocket;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.WebSocket;
import okio.ByteString;

public abstract class WebSocketSubscriber implements Observer<WebSocketInfo> {
    private Disposable disposable;

    @Override
    public final void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public final void onNext(WebSocketInfo info) {
        if (info.isOnOpen()) {
            onOpen(info.getWebSocket());
        } else if (info.isOnReconnect()) {
            onReconnect();
        } else if (info.getString() != null) {
            onMessage(info.getString());
        } else if (info.getByteString() != null) {
            onMessage(info.getByteString());
        }
    }

    @Override
    public final void onError(Throwable e) {
        Log.e("WebSocketSubscriber", "stream error", e);
        onClose();
    }

    @Override
    public final void onComplete() {
        onClose();
    }

    protected void onOpen(WebSocket webSocket) {
    }

    protected void onMessage(String text) {
    }

    protected void onMessage(ByteString byteString) {
    }

    protected void onReconnect() {
    }

    protected void onClose() {
    }

    /** Stops listening; the socket closes once no one listens to its url. */
    public final void dispose() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
