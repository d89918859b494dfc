/*
 * Splash-style entry screen that decides how quickly to move on to LoginActivity. The first launch
 * waits two seconds; later launches go straight on. In both cases it records in the "guidePage"
 * preferences that the app has been used. That preference key is also read by
 * AddDeviceMainActivity, so writing it here changes whether that screen shows its first-use
 * prompt.
 */
package com.honeywell.hch.mobilesubphone.page

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivitySplashBinding
import com.honeywell.hch.mobilesubphone.page.login.LoginActivity
import com.honeywell.hch.mobilesubphone.page.login.LoginViewModel
import com.honeywellhome.waterleakage.mobilesubphone.R

@Deprecated("")
class GuidePage(private val layoutId: Int = R.layout.activity_splash) :
    BaseBindingActivity<ActivitySplashBinding, LoginViewModel>() {

    override fun createViewModel(): LoginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
    private var isFirstUse: Boolean = true

    @SuppressLint("WorldReadableFiles")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the task is only being brought back to the front, this extra instance closes at
        // once, so no second login screen is started.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        setContentView(R.layout.activity_guide_page)
        try {
            val sp1 = getSharedPreferences("guidePage", Context.MODE_PRIVATE)
            // Defaults to true when the key has never been written, so a fresh install counts as
            // first use.
            isFirstUse = sp1.getBoolean("isFirstUse", true)
            Log.d("try", "来自guide页面还没有执行if(isFirstUse)")
            val loginIntent = Intent(this, LoginActivity::class.java)
            if (isFirstUse) {
                window.decorView.postDelayed({
                    // The delayed runnable can fire after the user has left. The check stops it
                    // from starting login from a destroyed activity.
                    if (!isDestroyed) {
                        startActivity(loginIntent)
                        finish()
                    }
                }, 2000)
            } else {
                startActivity(loginIntent)
                finish()
            }
            // finish() does not return, so the flag below is still written.
            val editor: SharedPreferences.Editor = sp1.edit()
            // apply() writes asynchronously. Even the first launch stores false at once, before
            // the delayed login start runs.
            editor.putBoolean("isFirstUse", false).apply()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }


    override fun getLayoutId() = layoutId

}
