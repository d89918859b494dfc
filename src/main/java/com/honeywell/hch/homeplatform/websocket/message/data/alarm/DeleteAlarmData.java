package com.honeywell.hch.homeplatform.websocket.message.data.alarm;

import java.io.Serializable;

/**
 * One alarm the cloud deleted, as its /v1/api/alarm/delete message names it.
 */
public class DeleteAlarmData implements Serializable {
    private long alarmId;
}
