package com.honeywell.hch.homeplatform.http.model.alarm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of a home's alarms as the cloud gives it: the alarms of the page and how many there are in
 * all.
 */
public class AlarmListResponse implements Serializable {
    private int totalCount;
    private List<AlarmModel> alarmModelList = new ArrayList<>();

    public int getmTotalCount() {
        return totalCount;
    }

    public List<AlarmModel> getAlarmModelList() {
        return alarmModelList;
    }
}
