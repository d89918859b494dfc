package com.honeywell.hch.airtouch.ui.common.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens of this version, in the order they were created.
 */
public class ActivityManager {
    public static final List<Activity> activities = new ArrayList<>();
}
