/*
 * Adds a screen to the shared ActivityManager.activities list and registers a lifecycle listener
 * that removes it and unregisters itself once that same screen is destroyed.
 */
package com.honeywell.hch.airtouch.library.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.honeywell.hch.airtouch.ui.common.manager.ActivityManager;

/**
 * Puts a screen in the list of this version's open screens (ActivityManager.activities) until it
 * is destroyed.
 */
public class ActivityUtils {

    public static void initActivity(final Activity activity) {
        ActivityManager.activities.add(activity);
        // The application sends every screen's lifecycle events here, so each call adds one
        // listener that lives until its own screen ends.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // Compares by identity, so other screens being destroyed are ignored.
                if (destroyed == activity) {
                    ActivityManager.activities.remove(activity);
                    // Otherwise the listener, which holds the activity, would outlive it.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }
}
