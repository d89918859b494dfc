package com.honeywell.hch.homeplatform.websocket.message.data.alarm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cloud's /v1/api/alarm/delete message: the alarms it deleted.
 */
public class DeleteAlarmResponse implements Serializable {
    private List<DeleteAlarmData> alarms = new ArrayList<>();

    public List<DeleteAlarmData> getDeleteAlarmModelList() {
        return alarms;
    }
}
