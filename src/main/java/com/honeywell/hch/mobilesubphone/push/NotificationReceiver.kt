package com.honeywell.hch.mobilesubphone.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.honeywell.hch.mobilesubphone.page.splash.SplashActivity

/**
 * Receives the tap on an alarm notification and brings the app up through its start screen.
 */
class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        val start = Intent(context, SplashActivity::class.java)
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        context.startActivity(start)
    }
}
