/*
 * Maps one entry of the message list from JSON; the SerializedName annotations tie the m-prefixed
 * fields to the keys messageId, messageCategory and messageContent.
 */
package com.honeywell.hch.homeplatform.http.model.message;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One message of the user's message list: its id, category and text.
 */
public class MessageItem implements Serializable {
    /**
     * Java fields can be renamed freely, but changing these key names stops them from being read.
     */
    @SerializedName("messageId")
    private long mMessageId;
    @SerializedName("messageCategory")
    private int mMessageCategory;
    @SerializedName("messageContent")
    private String mMessageContent;

    public long getmMessageId() {
        return mMessageId;
    }

    public int getmMessageCategory() {
        return mMessageCategory;
    }

    public String getmMessageContent() {
        return mMessageContent;
    }
}
