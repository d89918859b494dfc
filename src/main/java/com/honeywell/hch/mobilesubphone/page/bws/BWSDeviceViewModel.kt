/*
 * Turns the water softener's runStatus JSON into display strings, a salt colour and an alarm flag
 * for data binding. onDeviceLoaded is the only place these fields are written; the getters just
 * expose them to the layout. It also fills inherited state (modeOn, powerLabel, visibility,
 * subtitle), which the device activity observes.
 */
package com.honeywell.hch.mobilesubphone.page.bws

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.page.BaseDeviceViewModel
import com.honeywellhome.waterleakage.mobilesubphone.R

import org.json.JSONObject

class BWSDeviceViewModel(id: Int) : BaseDeviceViewModel(id) {
    private val lastRegenTime = ObservableField<String>()
    private val nextRegenFlow = ObservableField<String>()
    private val nextRegenDays = ObservableField<String>()
    private val saltStatus = ObservableField<String>()
    private val saltColor = ObservableInt()


    override fun onDeviceLoaded(device: DeviceResponse) {
        // A null runStatus leaves every field unchanged. getInt throws JSONException if any key
        // read below is missing.
        val runConfig = device.runStatus?.run { JSONObject(this) }

        runConfig?.run {
            // The year is stored as an offset, so a value of 23 becomes 2023.
            val year = getInt("LastGenerateYear") + 2000
            val month = getInt("LastGenerateMonth")
            val day = getInt("LastGenerateDate")

            lastRegenTime.set("上次再生时间：${year}年${month}月${day}日")

            // Remaining flow divided by 1000 gives the figure shown in tons, for example 5500
            // minus 2000 gives 3.5. The value is clamped to 0 when used flow exceeds total flow.
            var nextRegenFlowInfo =
                (getInt("TotalFlow") - getInt("UsedFlow")).toDouble()
                    .run { this / 1000 }
            if (nextRegenFlowInfo < 0) {
                nextRegenFlowInfo = 0.0;
            }
            nextRegenDays.set("下次再生周期剩余时间：${getInt("NextGenerateDays")}天")
            nextRegenFlow.set(
                String.format(
                    "下次再生周期剩余流量：%.1f吨",
                    nextRegenFlowInfo
                )
            )

            // postValue is used for the LiveData, so this works even when it is not called on the
            // main thread.
            modeOn.postValue(getInt("VacationMode") != 0)
            powerLabel.set("●　${if (getInt("RegenerationStatus") == 0) "服务状态" else "再生状态"}")

            saltStatus.set(if (getInt("SaltStatus") != 0) "盐量不足，请加盐!" else "盐量充足")
            // A non-zero SaltStatus picks water_green for the low-salt warning, and zero picks
            // blue.
            saltColor.set(if (getInt("SaltStatus") != 0) getResource().getColor(R.color.water_green)else getResource().getColor(R.color.blue))

            if(getInt("Alarm") != 0) visibility.set(View.VISIBLE)
            else visibility.set(View.GONE)

            // CurrentFlow is in hundredths, so 1234 is shown as "12.3".
            subtitle.set(String.format("%.1f", getInt("CurrentFlow") / 100.0))
        }
    }


    fun getLastRegenTime(): ObservableField<String> {
        return lastRegenTime
    }

    fun getNextRegenFlow(): ObservableField<String> {
        return nextRegenFlow
    }

    fun getNextRegenDays(): ObservableField<String> {
        return nextRegenDays
    }

    fun getSaltStatus(): ObservableField<String> {
        return saltStatus
    }

    fun getSaltColor(): ObservableInt {
        return saltColor
    }
}
