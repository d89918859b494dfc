package com.honeywell.hch.homeplatform.http.model.message;

import java.io.Serializable;

/**
 * An authorization message in full, as the cloud gives it (v2/api/message/authority/detail).
 */
public class AuthMessageDetail implements Serializable {
    private long messageId;
    private String content;
}
