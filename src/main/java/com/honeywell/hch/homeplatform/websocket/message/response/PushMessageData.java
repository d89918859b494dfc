package com.honeywell.hch.homeplatform.websocket.message.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One message the cloud WebSocket brings (a reply or a push), in the shape the Kotlin app's
 * ReceiveBaseData reads: msgId, msgType, msgFlag, errorCode, erroMsg, and msgData as Gson reads
 * any JSON (maps, lists, strings, numbers). It travels in event bundles under
 * "web_socket_parameters".
 */
public class PushMessageData implements Serializable {
    private String msgId;
    private String msgType;
    private String msgFlag;
    private int errorCode;
    private String erroMsg;
    @SerializedName("msgData")
    private Object data;

    public String getMsgId() {
        return msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgFlag() {
        return msgFlag;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErroMsg() {
        return erroMsg;
    }

    public Object getData() {
        return data;
    }

    /**
     * msgData read as the given class.
     */
    public Object parseData(Class<?> type) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(data), type);
    }

    /**
     * The whole message as JSON again.
     */
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
