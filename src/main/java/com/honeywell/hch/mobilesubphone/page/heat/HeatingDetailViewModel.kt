/*
 * Turns one stored device record into display strings for the heating detail screen. On
 * construction it looks the device up by id in the HomeDataRepository singleton. If found, Gson
 * parses the record's runStatus JSON into a HeatingDevice, and the result fills the observable
 * fields that the layout binds to. initDevice is private and runs only from init, so the fields
 * show the repository as it was when the view model was created.
 */
package com.honeywell.hch.mobilesubphone.page.heat

import androidx.databinding.ObservableField
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.data.HeatingDevice
import com.honeywell.hch.mobilesubphone.data.constant.DeviceState
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywellhome.waterleakage.mobilesubphone.R

class HeatingDetailViewModel(private val deviceId : Int) : BaseViewModelKt() {
    //=============Field=============
    val macId = ObservableField<String>("")
    val inTemp = ObservableField<String>("")
    val backTemp = ObservableField<String>("")
    val outTemp = ObservableField<String>("")
    val stateText = ObservableField<String>("")
    val windValue = ObservableField<String>("")
    val gasTemp = ObservableField<String>("")
    val burnValue = ObservableField<String>("")
    private val waterPressure = ObservableField<String>("")
    private val waterFlow = ObservableField<String>("")
    val fireFlow = ObservableField<String>("")
    private val deviceType = ObservableField<String>("")
    val swVersion = ObservableField<String>("")
    val lcdVersion = ObservableField<String>("")
    val dataId152 = ObservableField<String>("")
    private val gson = Gson()

    //=============Method=============
    init {
        initDevice()
    }

    /**
     * The when has no else branch, so adding a DeviceState value stops this compiling until it
     * gets a label.
     */
    private fun stateToText(state : DeviceState) : String {
        return when(state) {
            DeviceState.NORMAL -> getString(R.string.ix_run)
            DeviceState.OFFLINE -> getString(R.string.devices_lbl_deviceoffline)
            DeviceState.WAIT -> getString(R.string.devices_lbl_standy)
            DeviceState.ERROR -> "报警"
            DeviceState.CLOSE -> getString(R.string.powerOff)
        }
    }

    private fun initDevice() {
        // When the lookup returns null, every field keeps its empty-string initial value.
        val deviceResponse =  HomeDataRepository.getInstance().findDeviceById(deviceId)
        deviceResponse?.also {
            macId.set(it.macId)
            // runStatus must be JSON matching HeatingDevice; if it is malformed, Gson throws while
            // the view model is being constructed.
            val heatingDevice = gson.fromJson(it.runStatus, HeatingDevice::class.java)
            stateText.set(stateToText(heatingDevice.state))
            // Temperatures get a unit suffix, so an inTemp of 45 is shown as "45°C".
            inTemp.set("${heatingDevice.inTemp}°C")
            backTemp.set("${heatingDevice.backTemp}°C")
            outTemp.set("${heatingDevice.outTemp}°C")
            windValue.set(heatingDevice.windValue)
            gasTemp.set(heatingDevice.gasTempValue)
            waterPressure.set(heatingDevice.waterPressValue)
            waterFlow.set(heatingDevice.waterFlow)
            fireFlow.set(heatingDevice.fireFlow)
            // burnValue is shown as a percentage, so 80 becomes "80%"; the wind, gas, pressure and
            // flow values are stored exactly as parsed.
            burnValue.set("${heatingDevice.burnValue}%")
            deviceType.set(heatingDevice.deviceType)
            // The version fields and DATAID152 fall back to the localized unknown text when the
            // parsed value is null.
            swVersion.set(heatingDevice.deviceSWVer ?: getString(R.string.outdoorinfo_weather_unkown))
            dataId152.set(heatingDevice.getDATAID152() ?: getString(R.string.outdoorinfo_weather_unkown))
            lcdVersion.set(heatingDevice.getLCDver() ?: getString(R.string.outdoorinfo_weather_unkown))
        }
    }
}
