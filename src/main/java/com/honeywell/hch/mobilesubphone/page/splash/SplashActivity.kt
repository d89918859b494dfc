/*
 * Runs app startup: it gates on stored consent, asks for notification permission, checks for a
 * newer version, then routes to the login, main or maintenance screen. onResume shows AgreeDialog
 * while the MMKV-backed agreed flag is false; otherwise it checks notification permission. That
 * check either delays and calls viewModel.checkVersion or opens the notification settings. The
 * view model answers through LiveData observed in onCreate. versionInfo chooses between the update
 * dialogs and tryAutoLogin, and autoLoginState or loginPageState opens the next activity and
 * finishes this one.
 */
package com.honeywell.hch.mobilesubphone.page.splash

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.MainActivity
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivitySplashBinding
import com.honeywell.hch.mobilesubphone.page.login.LoginActivity
import com.honeywell.hch.mobilesubphone.page.maintenance.MaintenanceActivity
import com.honeywell.hch.mobilesubphone.push.PushHelper
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywell.hch.mobilesubphone.uitl.mmkvBoolean
import com.honeywell.hch.mobilesubphone.uitl.NotificationPermissionHelper
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.tencent.mmkv.MMKV
import appinit.AppHolder

class SplashActivity(private val layoutId: Int = R.layout.activity_splash) :
    BaseBindingActivity<ActivitySplashBinding, SplashViewModel>() {
    val viewCache = mutableMapOf<Int, View?>()

    /**
     * Uses the same key and default as AgreeDialog's delegate.
     */
    private val agreedDelegate = MMKV.defaultMMKV().mmkvBoolean("AGREE_KEY", false)
    var agreed by agreedDelegate
    override fun createViewModel(): SplashViewModel =
        ViewModelProviders.of(this, null).get(SplashViewModel::class.java)

    override fun getLayoutId(): Int = layoutId


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 检查是否是从后台恢复而非首次启动
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        AppHolder.getInstance().init(application)
        appinit.AppHolder.init(application)

        // true opens LoginActivity and false opens MainActivity. Either way the splash finishes,
        // so Back does not return to it.
        viewModel.autoLoginState.observe(this) { isLogout ->
            if (isLogout) {
                openActivity(LoginActivity::class.java)
            } else {
                openActivity(MainActivity::class.java)
            }
            finish()
        }

        // Any loginPageState emission, whatever its value, routes to MaintenanceActivity.
        viewModel.loginPageState.observe(this) {
            openActivity(MaintenanceActivity::class.java)
            finish()
        }

        // A locale code containing "en" picks description_en; any other locale gets
        // description_ch.
        viewModel.versionInfo.observe(this) { version ->
            val description =
                if (AppUtils.getLocaleCode()
                        .contains("en")
                ) version.description_en else version.description_ch
            val msg = "发现新版本：" + version.version_name + "\n " + description

            // Branches are tested in order. For example, is_force_update 0, version_code 120 and
            // min_version_code 100 skip the first two branches and show the cancelable dialog,
            // where declining continues with tryAutoLogin. The first two branches show a
            // confirm-only dialog whose action opens the URL, so tryAutoLogin is not reached from
            // them. appURL!! throws if the URL is null.
            when {
                version.is_force_update == 1 && version.version_code > 110 -> {
                    showConfirmDialog(msg) {
                        openUrlInBrowser(version.appURL!!)
                    }
                }

                110 < version.min_version_code -> {
                    showConfirmDialog(msg) {
                        openUrlInBrowser(version.appURL!!)
                    }
                }


                version.version_code > 110 -> {
                    showConfirmCancelDialog(msg, {
                        openUrlInBrowser(version.appURL!!)
                    }, {
                        viewModel.tryAutoLogin()
                    })
                }

                else -> viewModel.tryAutoLogin()
            }
        }


        // Registers the high-importance channel "channel_ID" each time onCreate gets past the
        // bring-to-front check.
        createNotificationChannel(
            "channel_ID",
            "异常消息推送通知",
            NotificationManager.IMPORTANCE_HIGH
        )


    }


    override fun onResume() {
        super.onResume()
        // onResume runs again after returning from the notification settings or the browser, so
        // the consent or permission check repeats each time the activity comes back.
        if (!agreed) {
            showAgreeDialog()
        } else {
            checkNotificationPermission()
        }
    }

    /**
     * 调用系统的Activity打开 网址
     * @param url 网址
     */
    private fun openUrlInBrowser(url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        // With no activity able to handle the URL, the failure is only logged and nothing is
        // shown.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(intent, "请选择浏览器"))
        } else {
            logMessage("请下载浏览器")
        }
    }

    private fun showAgreeDialog() {
        AgreeDialog().apply {
            // The agree listener is fired by the dialog's cancel button and closes the splash. The
            // disagree listener is fired by the commit button; it persists agreed = true,
            // initialises push and moves on to the permission check.
            setAgreeClickListener {
                finish()
            }
            setDisagreeClickListener {
                this@SplashActivity.agreed = true
                PushHelper.init(this@SplashActivity)
                checkNotificationPermission()
            }

        }
            .show(supportFragmentManager, "AgreeDialog")
    }

    private fun checkNotificationPermission() {
        // If notifications are enabled, checkVersion runs after 200 ms, posted on the root layout.
        // Otherwise "去设置" opens the settings without continuing here, and "不设置" continues after 10
        // ms.
        if (NotificationPermissionHelper.isNotificationEnabled(this)) {
            // 已开启通知权限，延迟后检查版本
            binding.rootLayout.postDelayed({
                proceedToMain()
            }, 200)
        } else {
            // 显示权限对话框
            showConfirmCancelDialog(
                "为了防止重要通知信息丢失，请先开启通知权限，以及所有类别通知权限。",
                {
                    NotificationPermissionHelper.openNotificationSettings(this)

                },
                {

                    binding.rootLayout.postDelayed({
                        proceedToMainLater()
                    }, 10)


                }, "去设置", "不设置"
            )

        }
    }

    /**
     * proceedToMain and proceedToMainLater both only call checkVersion; the result comes back
     * through the versionInfo observer.
     */
    private fun proceedToMain() {
        viewModel.checkVersion()
    }

    private fun proceedToMainLater() {
        viewModel.checkVersion()
    }

    private fun createNotificationChannel(
        channelID: String,
        channelNAME: String, level: Int
    ): String {
        // Notification channels exist only from API 26 (O); below that nothing is created and ""
        // is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(channelID, channelNAME, level)
            channel.setShowBadge(true)
            channel.enableLights(true)
            channel.lightColor = Color.RED
            // The pattern alternates off and on in milliseconds: 0 wait, 1000 vibrate, 500 pause,
            // 1000 vibrate.
            channel.setVibrationPattern(longArrayOf(0, 1000, 500, 1000))
            channel.enableVibration(true)
            manager.createNotificationChannel(channel)
            return channelID
        } else {
            return ""
        }
    }
}
