/*
 * Relays any broadcast it receives as a new broadcast with the action "TimeChange", ignoring the
 * incoming intent's content.
 */
package com.honeywell.hch.homeplatform.timereceive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NightAlarmReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
        Intent tagNightIntent = new Intent("TimeChange");
        tagNightIntent.setAction("TimeChange");
        context.sendBroadcast(tagNightIntent);
    }
}
