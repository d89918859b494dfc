/*
 * Generic base for data-bound screens. It lazily inflates the layout into a binding of type T and
 * lazily creates the view model V through the subclass. In onCreate it wires the view model's
 * loading, message, dialog and finish LiveData to the dialogs, toast and finish helpers of
 * BaseActivity. It also turns an AlarmInfo into one of two things: an in-app AlarmDialog, whose
 * click opens the matching device screen by device type, or a high-importance system notification
 * when the app is not in the foreground. Both lazy properties are first read inside onCreate, so
 * getLayoutId and createViewModel must already work at that point.
 */
package com.honeywell.hch.mobilesubphone.base

import android.annotation.TargetApi
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.data.AlarmInfo
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.dialog.AlarmDialog
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.page.bcf.BcfDeviceActivity
import com.honeywell.hch.mobilesubphone.page.bws.BwsDeviceActivity
import com.honeywell.hch.mobilesubphone.page.leak.LeakNetgateCtrlActivity
import com.honeywell.hch.mobilesubphone.page.leak.LeakSubDeviceActivity
import com.honeywell.hch.mobilesubphone.page.pou.PouDeviceActivity
import com.honeywell.hch.mobilesubphone.page.splash.SplashActivity
import com.honeywell.hch.mobilesubphone.page.temp.TempDeviceActivity
import com.honeywell.hch.mobilesubphone.page.wind.WindDeviceActivity
import com.honeywell.hch.mobilesubphone.push.NotificationReceiver
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import com.honeywellhome.waterleakage.mobilesubphone.R

abstract class BaseBindingActivity<T : ViewDataBinding, V : BaseViewModel> : BaseActivity() {
    /**
     * The first access calls setContentView. The cast is unchecked, so getLayoutId must inflate to a
     * binding of type T.
     */
    protected val binding: T by lazy { DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as T }

    protected abstract fun getLayoutId(): Int

    /**
     * Taken from the runtime class, so log lines carry the concrete subclass name.
     */
    private val tag: String = javaClass.simpleName

    protected val viewModel: V by lazy {
        createViewModel()
    }

    /**
     * Incremented for every notification, so successive alarms do not replace each other while
     * this instance lives. A new activity instance starts again at 1 and can replace an earlier
     * notification that has the same ID.
     */
    private var notificationId = 1

    private fun onLogMessage(message: String?) {
        // messageLiveData must carry non-null strings, because a null value throws
        // NullPointerException at the !!.
        logMessage(message!!)
    }

    private fun onEmptyMessage(message: String?) {
        noop(message)
    }

    private fun showAlarmPopup(alarmInfo: AlarmInfo) {
        // 1 means the alarm should pop up
        if (alarmInfo.isPopUp == 1) {
            // The lambda receives the clicked view, which onAlarmPopupClick does not use.
            AlarmDialog.show(this, alarmInfo) {
                onAlarmPopupClick(alarmInfo, it)
            }
        }
    }

    private fun onAlarmPopupClick(alarmInfo: AlarmInfo, @Suppress("UNUSED_PARAMETER") view: View) {
        // Returns silently when the repository does not know the device ID. Device types not
        // matched below also do nothing.
        val device = HomeDataRepository.getInstance().findDeviceById(alarmInfo.deviceId) ?: return
        // For example, type "leakValve" opens LeakSubDeviceActivity with the whole device as
        // "data", while "Wind" opens WindDeviceActivity with only the device ID as "id". Matching
        // is exact and case-sensitive.
        when (device.type) {
            "leakSensor" -> {
                openLeakSubDevice(device)
            }
            "leakNetGate" -> {
                openLeakNetgate(device)
            }
            "leakValve" ->{
                openLeakSubDevice(device)
            }
            "SmtLeakValve" -> {
                openLeakSubDevice(device)
            }
            "Temp_Controller" -> {
                // Started through SmartJump so a result comes back to onTempResult, which
                // currently ignores it.
                SmartJump.forActivity(this).startForResult(Intent(this, TempDeviceActivity::class.java).apply {
                    putExtra("id", device.deviceId)
                }, SmartJump.IntentResultCallback { intent -> onTempResult(intent) })
            }
            "Wind" -> {
                SmartJump.forActivity(this).startForResult(Intent(this, WindDeviceActivity::class.java).apply {
                    putExtra("id", device.deviceId)
                }, SmartJump.IntentResultCallback { intent -> onWindResult(intent) })
            }
            "BWS" -> {
                SmartJump.forActivity(this).startForResult(Intent(this, BwsDeviceActivity::class.java).apply {
                    putExtra("id", device.deviceId)
                }, SmartJump.IntentResultCallback { intent -> onBwsResult(intent) })
            }
            "BCF" -> {
                SmartJump.forActivity(this).startForResult(Intent(this, BcfDeviceActivity::class.java).apply {
                    putExtra("id", device.deviceId)
                }, SmartJump.IntentResultCallback { intent -> onBcfResult(intent) })
            }
            "POU" -> {
                openPouDevice(device)
            }
        }
    }

    private fun onWindResult(@Suppress("UNUSED_PARAMETER") data: Intent) {
        // Do nothing
    }

    private fun onBwsResult(@Suppress("UNUSED_PARAMETER") data: Intent) {
        // Do nothing
    }

    private fun onBcfResult(@Suppress("UNUSED_PARAMETER") data: Intent) {
        // Do nothing
    }

    private fun onTempResult(data: Intent?) {
        // Do nothing
    }

    private fun openLeakNetgate(device: DeviceResponse) {
        Intent(this, LeakNetgateCtrlActivity::class.java).run {
            putExtra("id", device.deviceId)
            // Both the ID and the whole DeviceResponse are passed, so DeviceResponse must be
            // storable as an Intent extra.
            putExtra("data",device)
            startActivity(this)
        }
    }

    private fun openLeakSubDevice(device: DeviceResponse){
        // If this screen is already a LeakSubDeviceActivity, it is finished so the new one
        // replaces it instead of stacking.
        if (this is LeakSubDeviceActivity){
                finish()
        }
        Intent(this, LeakSubDeviceActivity::class.java).run {
            putExtra("data",device)
            startActivity(this)
        }
    }

    private fun openPouDevice(device: DeviceResponse) {
        Intent(this, PouDeviceActivity::class.java).run {
            putExtra("id", device.deviceId)
            startActivity(this)
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelID: String, channelNAME: String, level:Int): String {
        // Notification channels exist only from API 26. Below that, no channel is created and an
        // empty ID is returned.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(channelID, channelNAME, level)
            channel.apply {
                setShowBadge(true)
                enableLights(true)
                lightColor = Color.RED
                // Waits 0 ms, vibrates 1000 ms, pauses 500 ms, then vibrates 1000 ms.
                vibrationPattern = longArrayOf(0, 1000, 500, 1000)
                enableVibration(true)
            }
            // Android keeps most settings of a channel that already exists under this ID, so
            // editing the values above will not change channels already created on a device.
            manager.createNotificationChannel(channel)
            channelID
        } else {
            ""
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showLoadingDialog()
        } else {
            dismissLoadingDialog()
        }
    }

    protected fun sendAlarmNotification(alarmContent : String) {
        val intent = Intent(this, NotificationReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every alarm reuse the same PendingIntent;
        // from target SDK 31 a PendingIntent must also say whether it is mutable.
        val pi = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val channelID = "channel_ID"
        val channelName = "异常消息推送通知"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channelId = createNotificationChannel(channelID, channelName, importance)
        val builder = NotificationCompat.Builder(this, channelId)
        builder.apply {
            setContentTitle(resources.getString(R.string.enroll_phld_gatewayname))
            setContentText(alarmContent)
            setContentIntent(pi)
            setSmallIcon(R.mipmap.ic_launcher)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            setNumber(0)
            setAutoCancel(true)
        }
        val notificationMangerCompat = NotificationManagerCompat.from(this)
        // The postfix increment uses the current ID and then advances it for the next alarm.
        notificationMangerCompat.notify(notificationId++, builder.build())
    }

    open fun setupStatusBar(statusBarColor: Int) {
        // Translucency is cleared and system-bar background drawing is enabled so the
        // statusBarColor assignment takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        // Assigning this flag replaces any other system UI visibility flags and requests dark
        // status-bar icons.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        (window.findViewById(android.R.id.content) as ViewGroup).getChildAt(0)?.let {
            ViewCompat.setFitsSystemWindows(it, false)
            ViewCompat.requestApplyInsets(it)
        }
    }

    fun showAlarm(alarmInfo: AlarmInfo) {
        // If the app is in the foreground, show the alarm popup
        if (MyApplication.getInstance().isForeground()) {
            // Posted to the UI thread so showAlarm can be called from any thread.
            runOnUiThread {
                showAlarmPopup(alarmInfo)
            }
        } else {
            // Otherwise, display it as a notification
            sendAlarmNotification(alarmInfo.notificationContent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appinit.AppHolder.getInstance().init(this.application)
        appinit.AppHolder.init(this.application)

        // A non-null saved state means the activity is being recreated. It relaunches
        // SplashActivity in a fresh task without animation and finishes this instance, but the
        // rest of onCreate still runs.
        if (savedInstanceState != null) {
            Log.d(tag, "onCreate savedInstanceState!=null: ")
            val intent = Intent(this, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }
        // Subclasses change the color by overriding statusBarColor.
        setupStatusBar(statusBarColor)
        // This is the first read of viewModel, so createViewModel runs here. Inside run, `this` is
        // the view model, which must therefore be a LifecycleObserver to be added to this
        // activity's lifecycle.
        viewModel?.run {
            loadingLiveData.observe(this@BaseBindingActivity, Observer { onLoadingChanged(it) })
            messageLiveData.observe(this@BaseBindingActivity, Observer { onLogMessage(it) })
            dialogLiveData.observe(this@BaseBindingActivity, Observer { onEmptyMessage(it) })
            // Whatever value is posted, the activity reports RESULT_OK to its caller and finishes.
            finishLiveData.observe(this@BaseBindingActivity, Observer { setResult(Activity.RESULT_OK);finish() })
            lifecycle.addObserver(this)
        }
        // The first read of binding calls setContentView, after the observers are registered.
        // Setting the lifecycle owner lets LiveData in binding expressions update the views.
        binding.lifecycleOwner = this
    }

    protected open val statusBarColor: Int
        get() = resources.getColor(R.color.activity_bg)

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.dispose()
    }

    fun getEmptyViewModel(): EmptyViewModel {
        // ViewModelProviders scopes the instance to this activity, so the same object is returned
        // for the same class across configuration changes.
        return ViewModelProviders.of(this).get(EmptyViewModel::class.java)
    }

    fun getViewModel(vm: Class<V>): V {
        return ViewModelProviders.of(this).get(vm)
    }

    protected abstract fun createViewModel(): V

    /**
     * Returns the same lazily created instance as viewModel.
     */
    protected val defaultViewModel: V
        get() = viewModel
}
