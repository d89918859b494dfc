// Stand-in for the app's cloud service: its WebSocket (net/WebSocketHelper.kt), wss on the cloud's port.
package com.honeywell.hch.mobilesubphone.cloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The socket at {@value #PATH}?t={"phoneUUID":…,"autoLoginToken":…}: a login's token opens it for that
 * account. Each request {msgId, msgFlag, msgType, msgData} goes to the handler of its msgType (areas
 * register theirs with {@link #on}), and the reply carries the same msgId and msgType with errorCode,
 * erroMsg and msgData. {@link #push} sends a message to all of an account's open sockets.
 */
public final class Sockets implements CloudServer.Routes {
    static final String PATH = "/ws1/ws1/home_saas_ws_node_1";
    /** errorCode of a msgType that no area handles. */
    static final int UNKNOWN_MESSAGE = 404;

    /** One msgType's work: msgData of the reply (may be null), or a {@link Failure}. */
    public interface Handler {
        JsonElement handle(Accounts.Account account, JsonObject msgData) throws Exception;
    }

    /** A refused request: the reply carries this errorCode and message. */
    public static final class Failure extends Exception {
        final int errorCode;

        public Failure(int errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
        }
    }

    private final Accounts accounts;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<Integer, List<WebSocket>> open = new ConcurrentHashMap<>();

    Sockets(Accounts accounts) {
        this.accounts = accounts;
    }

    public void on(String msgType, Handler handler) {
        handlers.put(msgType, handler);
    }

    /** The handler registered for the msgType; null if none. */
    public Handler handler(String msgType) {
        return handlers.get(msgType);
    }

    /** Sends {msgId, msgFlag:"push", msgType, errorCode:0, msgData} to each open socket of the account. */
    public void push(Accounts.Account account, String msgType, JsonElement msgData) {
        JsonObject message = message(UUID.randomUUID().toString(), "push", msgType, 0, "", msgData);
        for (WebSocket socket : open.getOrDefault(account.userID, List.of())) {
            socket.send(message.toString());
        }
    }

    /** How many sockets of the account are open. */
    public int openCount(Accounts.Account account) {
        return open.getOrDefault(account.userID, List.of()).size();
    }

    @Override
    public MockResponse dispatch(String method, String path, RecordedRequest request) {
        if (!path.equals(PATH)) {
            return null;
        }
        String t = request.getRequestUrl().queryParameter("t");
        JsonObject login = t == null ? new JsonObject() : JsonParser.parseString(t).getAsJsonObject();
        Accounts.Account account = accounts.byAutoLoginToken(CloudServer.string(login, "autoLoginToken"));
        if (account == null) {
            return new MockResponse().setResponseCode(401);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                open.computeIfAbsent(account.userID, id -> new CopyOnWriteArrayList<>()).add(webSocket);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                webSocket.send(answer(account, JsonParser.parseString(text).getAsJsonObject()).toString());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                closed(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed(webSocket);
            }

            private void closed(WebSocket webSocket) {
                open.getOrDefault(account.userID, List.of()).remove(webSocket);
            }
        });
    }

    private JsonObject answer(Accounts.Account account, JsonObject request) {
        String msgId = CloudServer.string(request, "msgId");
        String msgType = CloudServer.string(request, "msgType");
        Handler handler = handlers.get(msgType);
        if (handler == null) {
            return message(msgId, "response", msgType, UNKNOWN_MESSAGE, "unknown msgType", null);
        }
        JsonElement data = request.get("msgData");
        try {
            JsonElement reply = handler.handle(account, data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject());
            return message(msgId, "response", msgType, 0, "", reply);
        } catch (Failure f) {
            return message(msgId, "response", msgType, f.errorCode, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return message(msgId, "response", msgType, 500, String.valueOf(e), null);
        }
    }

    private static JsonObject message(String msgId, String msgFlag, String msgType, int errorCode, String erroMsg,
                                      JsonElement msgData) {
        JsonObject message = new JsonObject();
        message.addProperty("msgId", msgId);
        message.addProperty("msgFlag", msgFlag);
        message.addProperty("msgType", msgType);
        message.addProperty("errorCode", errorCode);
        message.addProperty("erroMsg", erroMsg);
        message.add("msgData", msgData);
        return message;
    }
}
