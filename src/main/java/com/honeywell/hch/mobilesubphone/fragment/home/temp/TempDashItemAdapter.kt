/*
 * Binds each grid cell to a device id by looking the device up in HomeDataRepository and parsing
 * its runStatus JSON. Offline devices show fixed text in the offline color. Online devices show
 * their name and indoor temperature, colored by TemperatureColors. A systemMode of 0 then greys
 * the colors in either case, and exceptions inside the binding are swallowed.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.temp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.databinding.ItemTempDashBinding
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.TemperatureColors
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject

class TempDashItemAdapter : BaseBindingAdapter<ItemTempDashBinding, Int>() {
    /**
     * 刷新数据
     *
     * @param binding
     * @param data
     */
    override fun bindItem(binding: ItemTempDashBinding, position: Int, data: Int) {
        // Because runCatching is inline, a missing device or runStatus returns from bindItem
        // itself and leaves the cell's views as they were. JSON errors are swallowed by onFailure,
        // with the same result for any view not yet set.
        kotlin.runCatching {
            val device =
                HomeDataRepository.getInstance().findDeviceById(data)
            if (device == null || device.runStatus == null) return
            val `object` = JSONObject(device.runStatus)
            if (!`object`.getBoolean("online")) {
                binding.deviceName.text = "离线"
                binding.point.text = ""
                binding.point.setTextColor(ContextCompat.getColor(context, R.color.text_offline))
                binding.deviceName.setTextColor(ContextCompat.getColor(context, R.color.text_offline))
            } else {
                binding.deviceName.text = device.deviceName
                val integer = `object`.getInt("indoorTemp")
                // The raw value is divided by ten: 235 becomes 23.5 and prints as "23.5°".
                binding.point.text = ("%.1f°").format(integer / 10.0)
                // The color is looked up from the raw undivided value, for example 235 rather than
                // 23.5.
                val temperatureColor =
                    TemperatureColors.getTemperatureColor(integer)
                binding.point.setTextColor(temperatureColor)


                binding.deviceName.setTextColor(temperatureColor)
            }
            // Runs after both branches, so it overrides the colors but keeps the text. For
            // example, an online device with systemMode 0 still shows its temperature, but in the
            // offline color.
            if (0 == `object`.getInt("systemMode")) {
                binding.point.setTextColor(ContextCompat.getColor(context, R.color.text_offline))
                binding.deviceName.setTextColor(ContextCompat.getColor(context, R.color.text_offline))
            }

        }.onFailure { }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTempDashBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return ItemTempDashBinding.inflate(
            inflater,
            parent,
            false
        )
    }
}
