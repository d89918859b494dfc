package com.honeywell.hch.homeplatform.websocket.message.request;

import com.google.gson.Gson;

import java.util.UUID;

/**
 * One message this version sends over the cloud WebSocket, in the shape the Kotlin app's
 * WSRequesData sends: msgId (a fresh random UUID, so a caller can keep it before sending and match
 * the reply's msgId), msgType (the path), msgFlag and msgData (any object Gson writes).
 */
public class WebSocketMessage {
    private String msgId = UUID.randomUUID().toString();
    private String msgType;
    private String msgFlag;
    private Object msgData;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgFlag(String msgFlag) {
        this.msgFlag = msgFlag;
    }

    public void setMsgData(Object msgData) {
        this.msgData = msgData;
    }

    /**
     * The text to send: this message as JSON.
     */
    public String getRequest(Gson gson) {
        return gson.toJson(this);
    }
}
