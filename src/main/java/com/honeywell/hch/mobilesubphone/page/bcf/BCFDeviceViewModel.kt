/*
 * Turns a device's runStatus JSON string into display text, percentages and colors for the BCF
 * detail screen. The onDeviceLoaded override parses the string once and writes every observable
 * field here plus the inherited modeOn, powerLabel, visibility and subtitle. If runStatus is null
 * nothing is updated and earlier values stay.
 */
package com.honeywell.hch.mobilesubphone.page.bcf

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.page.BaseDeviceViewModel
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject

class BCFDeviceViewModel(deviceId: Int): BaseDeviceViewModel(deviceId) {
    val lastCleanTime = ObservableField<String>()
    val nextCleanTime = ObservableField<String>()
    val remainingWater = ObservableField<String>()

    val remainFlowPercent = ObservableInt(100)
    val remainFlowText = ObservableField<String>("")

    val remainDaysPercent = ObservableInt(100)
    val remainDaysText = ObservableField<String>("")

    //滤芯使用状况
    val filterStatusText = ObservableField<String>("")
    val filterStatusColor = ObservableInt()

    override fun onDeviceLoaded(device: DeviceResponse) {
        device.runStatus?.let {
            // JSONObject.getInt throws JSONException for a missing or non-numeric key, so one
            // absent field stops every update after it.
            val runStatus = JSONObject(it)
            // The year arrives as an offset from 2000, so 24 becomes 2024.
            val year = runStatus.getInt("LastCleanYear") + 2000
            val month = runStatus.getInt("LastCleanMonth")
            val date = runStatus.getInt("LastCleanDate")
            lastCleanTime.set("上次清洗时间：${year}年${month}月${date}日")

            val remainingWaterTons = let {
                // Negative when UsedFlow exceeds TotalFlow, hence the clamp: 3000 and 4200 give
                // -1.2, shown as 0.0, while 5000 and 3500 give 1.5.
                val tons = (runStatus.getInt("TotalFlow") - runStatus.getInt("UsedFlow")) / 1000.0
                if(tons < 0) 0.0 else tons
            }
            nextCleanTime.set("下次清洗周期剩余时间：${runStatus.getInt("NextCleanDays")}天")
            remainingWater.set(String.format("下次清洗周期剩余水量：%.1f吨", remainingWaterTons))

            // These locals shadow the observable fields of the same name, which is why the writes
            // below use this.
            val remainFlowPercent = runStatus.getInt("RemainFlowPercent")
            val remainDaysPercent = runStatus.getInt("RemainDaysPercent")

            this.remainFlowPercent.set(remainFlowPercent)
            // RemainFlow is divided by 1000 without clamping, so 12345 shows as 12.3.
            this.remainFlowText.set(String.format("%.1f吨", runStatus.getInt("RemainFlow") / 1000.0))

            this.remainDaysPercent.set(remainDaysPercent)
            this.remainDaysText.set("${runStatus.getInt("RemainDays")}天")
            // postValue rather than setValue, so this line works off the main thread too;
            // observers receive it on the main thread.
            this.modeOn.postValue(runStatus.getInt("VacationMode") != 0)

            this.powerLabel.set(if(runStatus.getInt("CleanStatus") == 0)
                MyApplication.getInstance().getString(R.string.bws_serving_state) else
                    MyApplication.getInstance().getString(R.string.bcf_clearn_state))

            if(runStatus.getInt("Alarm") != 0){
                visibility.set(View.VISIBLE)
            }else{
                visibility.set(View.GONE)
            }
            // CurrentFlow is divided by 100, so 1234 shows as 12.3.
            subtitle.set(String.format("%.1f", runStatus.getInt("CurrentFlow") / 100.0))

            // Both percentages must exceed 10 for normal; if both are above 0 but either is 10 or
            // less it is low, e.g. days 50 and flow 8; any value at or below 0 means over.
            if(remainDaysPercent > 10 && remainFlowPercent > 10){
                filterStatusText.set(MyApplication.getInstance().getString(R.string.filter_use_normal))
                filterStatusColor.set(ContextCompat.getColor(MyApplication.getInstance(), R.color.water_great))
            }else if(remainDaysPercent > 0 && remainFlowPercent > 0){
                filterStatusText.set(MyApplication.getInstance().getString(R.string.filter_use_low))
                filterStatusColor.set(ContextCompat.getColor(MyApplication.getInstance(), R.color.water_great))
            }else{
                filterStatusText.set(MyApplication.getInstance().getString(R.string.filter_use_over))
                filterStatusColor.set(ContextCompat.getColor(MyApplication.getInstance(), R.color.water_green))
            }
        }
    }
}
