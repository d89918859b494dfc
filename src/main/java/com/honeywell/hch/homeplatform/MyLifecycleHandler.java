/*
 * Tracks activities through Application lifecycle callbacks and keeps all state in static fields
 * shared by every instance. It lists created, not yet destroyed activities, skipping any whose
 * class name contains "StartActivity". It keeps start/stop and resume/pause counters and remembers
 * the most recently resumed activity. isApplicationVisible and isApplicationInForeground compare
 * these counter pairs, so the handler must be registered with the Application before any activity
 * starts.
 */
package com.honeywell.hch.homeplatform;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 该类用于管理Activity的生命周期
 */
public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks
{
    //------------------------------------------属性------------------------------------------------
    private static List<Activity> mActivityList = new ArrayList<>();
    /**
     * The counters only grow and are never reset. Visibility comes from comparing pairs, e.g.
     * started 3 and stopped 2 means one activity is still visible.
     */
    private static int resumed;
    private static int paused;
    private static int started;
    private static int stopped;
    private static Activity mCurrentActivity;
    private static Activity mLastActivity;
    //------------------------------------------公共函数------------------------------------------------
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        String activityName = activity.getComponentName().getClassName();
        // This is a substring match, so any class whose name contains that text stays out of the
        // list.
        if (!activityName.contains("StartActivity"))
        {
            mActivityList.add(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        String activityName = activity.getComponentName().getClassName();
        if (!activityName.contains("StartActivity"))
        {
            mActivityList.remove(activity);
        }
        // If the destroyed activity was the current one, the current activity becomes null. The
        // destroyed activity then sits in mLastActivity.
        clearReferences(activity);
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        ++paused;
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        ++resumed;
        setCurrentActivity(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {

    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        ++started;
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        ++stopped;
    }

    public static boolean isApplicationVisible()
    {
        return started > stopped;
    }

    public static boolean isApplicationInForeground()
    {
        return resumed > paused;
    }

    public static Activity getCurrentActivity()
    {
        if (mCurrentActivity != null)
        {
            // This logs at error level on every call, including the internal call from
            // clearReferences.
            Logger.log(Logger.LogLevel.ERROR, "MyLifecycleHandler", "current activity:" + mCurrentActivity.getLocalClassName());
        }
        else
        {
            Logger.log(Logger.LogLevel.ERROR, "MyLifecycleHandler", "current activity is null");
        }
        return mCurrentActivity;
    }

    /**
     * Returns the most recently created activity still in the list, not the mLastActivity field,
     * or null when the list is empty.
     */
    public static Activity getLastActivity()
    {
        if (mActivityList.size() > 0)
        {
            Activity lastActivity = mActivityList.get(mActivityList.size() - 1);
            return lastActivity;
        }
        return null;
    }

    public static void setCurrentActivity(Activity activity)
    {
        // The previous current activity is kept before it is replaced, so a null argument still
        // records it.
        mLastActivity = mCurrentActivity;
        mCurrentActivity = activity;
    }
    //------------------------------------------私有函数-------------------------------------------------
    private static void clearReferences(Activity activity)
    {
        Activity currentActivity = getCurrentActivity();
        if (activity.equals(currentActivity))
        {
            setCurrentActivity(null);
        }
    }

}
