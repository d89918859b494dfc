/*
 * Any received broadcast turns on automatic mode in the shared update checker, then starts an
 * update check.
 */
package com.honeywell.hch.homeplatform.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CheckUpdateReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Auto mode is set first so the flag is already in place when checkUpdate runs.
        UpdateChecker.getInstance().setAutoCheck(true);
        UpdateChecker.getInstance().checkUpdate();
    }

}
