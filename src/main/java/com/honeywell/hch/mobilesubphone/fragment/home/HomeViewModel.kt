package com.honeywell.hch.mobilesubphone.fragment.home

import android.content.res.ColorStateList
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModel
import com.honeywell.hch.mobilesubphone.base.launchRequest
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.LocationIdRequest
import com.honeywell.hch.mobilesubphone.data.WeatherRequest
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.WeatherIcons
import com.honeywellhome.waterleakage.mobilesubphone.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dashboard state of the selected home: the device ids of each card carousel, the unread event
 * count, the weather of the home's city and the panel visibilities bound in fragment_home.
 */
class HomeViewModel : BaseViewModel() {
    val pouDevices = MutableLiveData<List<Int>>()
    val windDevices = MutableLiveData<List<Int>>()
    val bwsDevices = MutableLiveData<List<Int>>()
    val bcfDevices = MutableLiveData<List<Int>>()
    val tempDevices = MutableLiveData<List<Int>>()

    /** Home name (title) and today's date (subtitle). */
    val titleText = ObservableField<String>()
    val time = ObservableField<String>()
    val level = ObservableField<Int>(View.VISIBLE)

    /** Weather: city, icon, temperature (and its colour), air quality. */
    val label = ObservableField<String>()
    val weatherIcon = ObservableField<Int>(R.mipmap.unknow_white)
    val bwsText = ObservableField<String>()
    val slot1 = ObservableField<Int>(0xFF000000.toInt())
    val summaryText = ObservableField<String>()

    /** Unread event count with its icon and tint. */
    val pouText = ObservableField<String>()
    val rank = ObservableField<Int>(R.mipmap.icon_event_unread)
    val tint = ObservableField<ColorStateList>()

    /** Visibility of the card panels: POU, Wind, BWS, BCF, thermostats; the weather tile. */
    val status = ObservableField<Int>(View.GONE)
    val stage = ObservableField<Int>(View.GONE)
    val slot0 = ObservableField<Int>(View.GONE)
    val mode = ObservableField<Int>(View.GONE)
    val count = ObservableField<Int>(View.GONE)
    val index = ObservableInt(View.VISIBLE)

    init {
        time.set(SimpleDateFormat("MM-dd EEEE", Locale.getDefault()).format(Date()))
        refreshDevices()
    }

    /** Announces a change of the selected home to every listener (this fragment and the cards). */
    fun notifyHomeUpdate() {
        LiveEventKeys.homeUpdateEvent.post("home update")
    }

    fun refreshEventCount() {
        launchRequest(response = {
            requestService.eventCount(LocationIdRequest())
        }, success = {
            pouText.set(if (it.unread > 0) it.unread.toString() else "")
            tint.set(if (it.unread > 0) ColorStateList.valueOf(getColor2(R.color.red_one)) else null)
        })
    }

    /** Splits the selected home's devices by type into the five carousels. */
    fun refreshDevices() {
        val location = HomeDataRepository.getInstance().getSelectedLocation()
        titleText.set(location?.name ?: "")
        val devices = location?.devices ?: emptyList()
        fun idsOf(vararg types: String) = devices.filter { it.type in types }.map { it.deviceId }
        post(pouDevices, status, idsOf("POU"))
        post(windDevices, stage, idsOf("Wind"))
        post(bwsDevices, slot0, idsOf("BWS"))
        post(bcfDevices, mode, idsOf("BCF"))
        post(tempDevices, count, idsOf("Temp_Controller"))
    }

    private fun post(data: MutableLiveData<List<Int>>, visibility: ObservableField<Int>, ids: List<Int>) {
        data.postValue(ids)
        visibility.set(if (ids.isEmpty()) View.GONE else View.VISIBLE)
    }

    fun refreshWeather() {
        val location = HomeDataRepository.getInstance().getSelectedLocation() ?: return
        launchRequest(response = {
            requestService.getWeather(WeatherRequest(location.city.toString()))
        }, success = {
            label.set(location.district?.takeIf { d -> d.isNotEmpty() } ?: location.state)
            weatherIcon.set(WeatherIcons.iconForWeatherCode(it.code))
            bwsText.set("${it.temperature}°C")
            summaryText.set("PM2.5 ${it.pm25}")
        })
    }

    /** The home's leak gateway, opened from the weather tile. */
    fun getParentDevice(): DeviceResponse? = HomeDataRepository.getInstance().findGatewayDevice()
}
