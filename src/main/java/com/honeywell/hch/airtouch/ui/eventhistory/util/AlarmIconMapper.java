package com.honeywell.hch.airtouch.ui.eventhistory.util;

import com.honeywell.hch.mobilesubphone.R;

/**
 * The icon of an event or alarm code: the codes of tasks that ran (2710 scenario, 2711 schedule,
 * 2712 trigger) get the task icon, every other code the alarm icon.
 */
public class AlarmIconMapper {

    public static int getAlarmIconRes(int code) {
        return code >= 2710 && code <= 2712 ? R.drawable.event_task_icon : R.drawable.event_alarm_icon;
    }
}
