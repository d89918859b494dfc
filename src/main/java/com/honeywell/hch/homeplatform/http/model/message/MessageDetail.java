package com.honeywell.hch.homeplatform.http.model.message;

import java.io.Serializable;

/**
 * One message in full, as the cloud gives it (v1/api/message/detail).
 */
public class MessageDetail implements Serializable {
    private long messageId;
    private String content;
}
