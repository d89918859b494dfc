package com.honeywell.hch.airtouch.ui.common.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens of this version, in the order they were created.
 */
public class ActivityManager {
    public static final List<Activity> activities = new ArrayList<>();

    /**
     * Keeps activity among the open screens (once).
     */
    public static void bind(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Closes every open screen of this version (leaving the app).
     */
    public static void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * Closes every open screen but keep.
     */
    public static void finishOtherActivities(Activity keep) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != keep) {
                activity.finish();
                activities.remove(activity);
            }
        }
    }
}
