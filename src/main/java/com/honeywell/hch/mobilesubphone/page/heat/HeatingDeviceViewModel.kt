/*
 * Builds the display state for one heating device screen and sends that device's control commands
 * over a WebSocket. On each resume, initDevice looks the device up in HomeDataRepository, parses
 * its runStatus JSON into HeatingDevice and fills the observable fields and LiveData the layout
 * binds to. The control methods re-parse the same cached response and send CommonRequest payloads
 * whose command value sits in the high byte. Temperature taps raise commandPending so refreshes
 * don't overwrite the user's pending target; setTemp sends the value and clears the flag two
 * seconds later through the main-thread handler. dhwMode is shared state that picks between the
 * DHW and CH temperatures.
 */
package com.honeywell.hch.mobilesubphone.page.heat

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.data.CommonRequest
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.HeatingDevice
import com.honeywell.hch.mobilesubphone.data.Reset
import com.honeywell.hch.mobilesubphone.data.SetDHWTempPoint
import com.honeywell.hch.mobilesubphone.data.SetSeason
import com.honeywell.hch.mobilesubphone.data.SetSwitch
import com.honeywell.hch.mobilesubphone.data.SetTempPoint
import com.honeywell.hch.mobilesubphone.data.constant.DeviceState
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * deviceId is used both to look up the cached device in the repository and as the target of every
 * command request.
 */
class HeatingDeviceViewModel(private val deviceId: Int) : BaseViewModelKt() {

    private val controlVisibility = ObservableField(View.VISIBLE)
    private val fireStateText = ObservableField<String>()
    /**
     * Starts true; refreshDisplayMode flips it and toggleSeason sets it back to true.
     * getDisplayTemp and setTemp ignore it in summer.
     */
    private var dhwMode = true
    private val powerStateText = ObservableField<String>()
    private val seasonText = ObservableField("")
    private val modeVisibility = ObservableField(View.VISIBLE)
    /**
     * Bound to the main looper, so clearCommandPending always runs on the UI thread whatever
     * thread posts it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set only by initDevice. Every control method parses its runStatus, so they rely on
     * initDevice having run first.
     */
    var response: DeviceResponse? = null
        private set

    private val gson = Gson()

    private val inTempText = ObservableField<SpannableString>()
    private val backTempText = ObservableField<SpannableString>()

    private val showTempLiveData = MutableLiveData<String>()

    private val outTempText = ObservableField<String>()

    private val stateText = ObservableField<String>()
    private val stateIcon = ObservableInt()
    private val stateColor = ObservableInt()

    private val powerIcon = ObservableInt()
    private val seasonIcon = ObservableInt()

    private val waterModeText = ObservableField<String>()
    private val waterModeIcon = ObservableInt()
    private val alarmVisibility = ObservableField(View.INVISIBLE)

    private val onlineLiveData = MutableLiveData<Boolean>()

    private val burnValue = ObservableField<String>()
    private val gasStateText = ObservableField<String>()
    private val windValue = ObservableField("0")
    private val waterStateText = ObservableField<String>()
    private var errorText = ""

    fun getBackTempText(): ObservableField<SpannableString> {
        return backTempText
    }

    fun getBurnValueText(): ObservableField<String> {
        return burnValue
    }

    fun getErrorText(): String {
        return errorText
    }

    /**
     * Cleared on every initDevice pass and set again only by the ERROR state branch.
     */
    private var hasError = false

    fun isError(): Boolean {
        return hasError
    }

    fun getFireStateText(): ObservableField<String> {
        return fireStateText
    }

    fun getGasStateText(): ObservableField<String> {
        return gasStateText
    }

    private val webSocketHelperLazy = lazy { WebSocketHelper.instance }

    /**
     * True from the first temperature tap until 2000 ms after the last setTemp. While it is true,
     * initDevice leaves targetTemp and showTempLiveData alone, and setTemp only sends while it is
     * true.
     */
    private val commandPending = AtomicBoolean(false)

    val webSocketHelper: WebSocketHelper
        get() = webSocketHelperLazy.value

    fun getInTempText(): ObservableField<SpannableString> {
        return inTempText
    }

    fun getOnlineLiveData(): MutableLiveData<Boolean> {
        return onlineLiveData
    }

    fun getOutTempText(): ObservableField<String> {
        return outTempText
    }

    fun getPowerIcon(): ObservableInt {
        return powerIcon
    }

    fun getSeasonIcon(): ObservableInt {
        return seasonIcon
    }

    fun getShowTempLiveData(): MutableLiveData<String> {
        return showTempLiveData
    }

    fun getControlVisibility(): ObservableField<Int> {
        return controlVisibility
    }

    fun getAlarmVisibility(): ObservableField<Int> {
        return alarmVisibility
    }

    fun getModeVisibility(): ObservableField<Int> {
        return modeVisibility
    }

    fun getStateText(): ObservableField<String> {
        return stateText
    }

    fun getStateColor(): ObservableInt {
        return stateColor
    }

    fun getStateIcon(): ObservableInt {
        return stateIcon
    }

    fun getWaterModeIcon(): ObservableInt {
        return waterModeIcon
    }

    fun getWaterModeText(): ObservableField<String> {
        return waterModeText
    }

    fun getWaterStateText(): ObservableField<String> {
        return waterStateText
    }

    fun getWindValue(): ObservableField<String> {
        return windValue
    }

    /**
     * Holds 200 until initDevice or refreshDisplayMode loads a device value; each tap moves it by
     * one.
     */
    private var targetTemp = 200

    private val clearCommandPending = Runnable {
        commandPending.set(false)
    }

    fun decreaseTemp() {
        // Cancels any clear posted by an earlier setTemp, so the edit session can't end
        // mid-adjustment. For example, a clear due at t=2000 ms is dropped by a tap at t=1500 ms,
        // and the flag stays true.
        handler.removeCallbacks(clearCommandPending)
        commandPending.set(true)
        targetTemp--
        showTempLiveData.postValue("" + targetTemp)
    }

    fun increaseTemp() {
        // Same cancel-then-flag order as decreaseTemp, so an earlier timer can't clear the flag
        // after this tap.
        handler.removeCallbacks(clearCommandPending)
        commandPending.set(true)
        targetTemp++
        showTempLiveData.postValue(targetTemp.toString())
    }

    /**
     * Swaps the shown target between the DHW and CH values of the cached runStatus. It overwrites
     * targetTemp even while commandPending is set and doesn't check the season.
     */
    fun refreshDisplayMode() {
        val deviceData = gson.fromJson(response?.runStatus, HeatingDevice::class.java)
        dhwMode = !dhwMode
        if (dhwMode) {
            waterModeIcon.set(R.mipmap.life)
            waterModeText.set(getString(R.string.ix_water_dhw))
            showTempLiveData.postValue(deviceData.DHWShowTemp.toString())
            targetTemp = deviceData.DHWShowTemp
            inTempText.set(AppUtils.makeSmallDecimal(deviceData.DHWInTemp))
        } else {
            waterModeIcon.set(R.mipmap.warm)
            waterModeText.set(getString(R.string.ix_water_ch))
            showTempLiveData.postValue(deviceData.CHShowTemp.toString())
            targetTemp = deviceData.CHShowTemp
            inTempText.set(AppUtils.makeSmallDecimal(deviceData.inTemp))
        }
    }

    fun resetDevice() {
        // Sends the reset command and posts a notice to messageLiveData telling the user that the
        // device state is updating.
        val resetRequest = CommonRequest(deviceId, Reset("43605"))
        webSocketHelper.sendCommand(resetRequest)
        messageLiveData.postValue("复位指令已发送，设备状态正在更新，请耐心等候")
    }

    /**
     * Does nothing unless a tap raised commandPending. The degree value goes in the high byte:
     * "45" becomes 45 shl 8 = 11520. A non-numeric string throws NumberFormatException from toInt.
     */
    fun setTemp(temp: String) {
        if (commandPending.get()) {
            val value = temp.toInt() shl 8
            val deviceData = gson.fromJson(response?.runStatus, HeatingDevice::class.java)
            // In summer the CH set point is always used, whatever dhwMode holds. In winter dhwMode
            // decides between the DHW and CH set points.
            if (deviceData.isSummer) {
                webSocketHelper.sendCommand(CommonRequest(deviceId, SetTempPoint(value.toString())))
            } else if (dhwMode) {
                webSocketHelper.sendCommand(CommonRequest(deviceId, SetDHWTempPoint(value.toString())))
            } else {
                webSocketHelper.sendCommand(CommonRequest(deviceId, SetTempPoint(value.toString())))
            }
            // Restarts the 2000 ms window after each send. Until it expires, refreshes that still
            // carry the old device value can't snap the display back.
            handler.removeCallbacks(clearCommandPending)
            handler.postDelayed(clearCommandPending, 2000)
        }
    }

    /**
     * Sends the opposite of the cached power state. The icon and text change only when a later
     * initDevice reads the new runStatus.
     */
    fun togglePower() {
        val deviceData = gson.fromJson(response?.runStatus, HeatingDevice::class.java)

        // The byte switches the reported power state: on sends 0 (off), off sends 0xFF shl 8 = 65280
        // (on).
        val power = if (deviceData.isPowerOn) 0x00 else 0xFF
        val value = power shl 8
        val request = CommonRequest(deviceId, SetSwitch(value.toString()))
        webSocketHelper.sendCommand(request)
    }

    fun toggleSeason() {
        // Resets the view to DHW so that after the season change the display starts from the DHW
        // temperature.
        dhwMode = true
        val deviceData = gson.fromJson(response?.runStatus, HeatingDevice::class.java)
        // The season byte goes in the high byte: summer switches to winter with 0, winter to summer
        // with 1 shl 8 = 256.
        val season = if (deviceData.isSummer) 0x00  else 0x01

        val value = season shl 8
        val request = CommonRequest(deviceId, SetSeason(value.toString()))
        webSocketHelper.sendCommand(request)

    }

    /**
     * Picks the same value initDevice shows: CH in summer; otherwise DHW or CH by dhwMode.
     * initDevice compares it with the displayed string to skip posts that change nothing.
     */
    fun getDisplayTemp(deviceData: HeatingDevice): Int {
        return if (deviceData.isSummer) {
            deviceData.CHShowTemp
        } else {
            if (dhwMode) {
                deviceData.DHWShowTemp
            } else {
                deviceData.CHShowTemp
            }
        }
    }

    /**
     * Runs on every ON_RESUME of the lifecycle this ViewModel observes. Nothing is updated when
     * the repository has no such device or its runStatus is null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun initDevice() {
        response = HomeDataRepository.getInstance().findDeviceById(deviceId)
        if (response != null && response!!.runStatus != null) {
            val runStatus = response!!.runStatus
            Log.d("3c data",runStatus!!)
            val deviceData = gson.fromJson(runStatus, HeatingDevice::class.java)
            backTempText.set(AppUtils.makeSmallDecimal(deviceData.backTemp))
            // showTempLiveData.value can lag a recent postValue, because postValue delivers
            // asynchronously. The comparison may therefore still post a value equal to one already
            // queued.
            if (!commandPending.get() && showTempLiveData.value != getDisplayTemp(deviceData).toString()) {
                if (deviceData.isSummer) {
                    showTempLiveData.postValue("${deviceData.CHShowTemp}")
                    targetTemp = deviceData.CHShowTemp
                } else {
                    if (dhwMode) {
                        showTempLiveData.postValue("${deviceData.DHWShowTemp}")
                        targetTemp = deviceData.DHWShowTemp
                    } else {
                        showTempLiveData.postValue("${deviceData.CHShowTemp}")
                        targetTemp = deviceData.CHShowTemp
                    }
                }
            }
            // The alarm shows only for an online device in an error state. An offline device hides
            // it whatever its error state.
            alarmVisibility.set(if (deviceData.online && deviceData.isErrorState()) View.VISIBLE else View.INVISIBLE)
            // GONE rather than INVISIBLE, so the controls take no layout space when the response
            // disallows control.
            controlVisibility.set(if (response!!.canControl()) View.VISIBLE else View.GONE)
            onlineLiveData.postValue(deviceData.online)
            hasError = false
            when (deviceData.state) {
                DeviceState.NORMAL -> {
                    stateText.set(getString(R.string.ix_run))
                    stateIcon.set(R.mipmap.icon_running)
                    stateColor.set(getColor2(R.color.state_running))
                }

                DeviceState.OFFLINE -> {
                    stateText.set(getString(R.string.devices_lbl_deviceoffline))
                    stateIcon.set(R.mipmap.icon_offline)
                    stateColor.set(getColor2(R.color.state_offline))
                }

                DeviceState.WAIT -> {
                    stateText.set(getString(R.string.devices_lbl_standy))
                    stateIcon.set(R.mipmap.icon_wait)
                    stateColor.set(getColor2(R.color.state_wait))
                }

                DeviceState.ERROR -> {
                    stateText.set("报警")
                    stateIcon.set(R.mipmap.icon_error)
                    stateColor.set(getColor2(R.color.state_error))
                    // errorText keeps this string after the state leaves ERROR. isError, not an
                    // empty errorText, tells whether it is current.
                    errorText = deviceData.currentErrorStr
                    hasError = true
                }

                DeviceState.CLOSE -> {
                    stateText.set(getString(R.string.powerOff))
                    stateIcon.set(R.mipmap.icon_close)
                    stateColor.set(getColor2(R.color.state_close))
                }
            }
            outTempText.set(deviceData.outTemp)
            windValue.set(deviceData.windValue)
            // The water state shows run or stop, while gas and power use on/off strings.
            waterStateText.set(getString(if (deviceData.waterOn()) R.string.ix_run else R.string.ix_stop))
            gasStateText.set(if (deviceData.gasOn()) getString(R.string.common_on) else getString(R.string.common_off))
            burnValue.set("${deviceData.burnValue}%")
            fireStateText.set(getString(if (deviceData.fireOn()) R.string.ix_yes else R.string.ix_no))
            powerStateText.set(if (deviceData.isPowerOn) getString(R.string.common_on) else getString(R.string.common_off))
            powerIcon.set(if (deviceData.isPowerOn) R.mipmap.power_on else R.mipmap.power_off)
            seasonIcon.set(if (deviceData.isSummer) R.mipmap.summer else R.mipmap.winter)
            // Hides the DHW/CH mode switch in summer, where dhwMode has no effect on the shown or
            // sent temperature.
            modeVisibility.set(if (deviceData.isSummer) View.GONE else View.VISIBLE)

            // In summer only the text and DHW inlet temperature are set. waterModeIcon keeps
            // whatever it last held.
            if (deviceData.isSummer) {
                waterModeText.set(getString(R.string.ix_water_dhw))
                inTempText.set(AppUtils.makeSmallDecimal(deviceData.DHWInTemp))
            } else {
                if (dhwMode) {
                    waterModeIcon.set(R.mipmap.life)
                    waterModeText.set(getString(R.string.ix_water_dhw))
                    inTempText.set(AppUtils.makeSmallDecimal(deviceData.DHWInTemp))
                } else {
                    waterModeIcon.set(R.mipmap.warm)
                    waterModeText.set(getString(R.string.ix_water_ch))
                    inTempText.set(AppUtils.makeSmallDecimal(deviceData.inTemp))
                }
            }
            seasonText.set(deviceData.seasonState())
        }
    }

}
