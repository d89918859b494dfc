/*
 * Holds the observable fields that the device page's layout binds to, and fills them from
 * HomeDataRepository. initDevice looks up the device and its room, parses the device's runStatus
 * JSON, and sets the online flag, the CF and RO filter figures, the TDS value, the status text and
 * the water colour. All parsing runs inside runCatching, so a missing key or a null runStatus
 * throws silently. Fields set before the failing step keep their new values, and the later ones
 * keep their previous values.
 */
package com.honeywell.hch.mobilesubphone.page.pou

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.AlarmMessages
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject

class PouDeviceViewModel(private var deviceId: Int) : BaseViewModelKt() {
    val offline = ObservableBoolean(false)
    /**
     * The percent fields start at 100.0 and keep that value until a parse succeeds.
     */
    val cfFlowPercent = ObservableField(100.0)
    val cfLifePercent = ObservableField(100.0)
    val cfFlowRemain = ObservableField<Int?>()
    val cfLifeRemain = ObservableField<Int?>()
    private val cfWarning = ObservableField(1)
    val roFlowPercent = ObservableField(100.0)
    val roLifePercent = ObservableField(100.0)
    val roFlowRemain = ObservableField<Int?>()
    val roLifeRemain = ObservableField<Int?>()
    private val roWarning = ObservableField(0)
    val tdsPure = ObservableField("0")
    val groupDeviceName = ObservableField<String>()
    var waterColor = ObservableInt()
        private set
    val alarmText = ObservableField("")
    val statusText = ObservableField<String>()

    fun initDevice() {
        val device = HomeDataRepository.getInstance().findDeviceById(deviceId)
        val room = HomeDataRepository.getInstance().findRoomByDeviceId(deviceId)
        if (device != null) {
            // A missing room or group name yields an empty prefix, so group "A" with device "B"
            // shows "A-B", while no room shows "-B".
            val groupName = if (room?.groupName != null) room.groupName else ""
            groupDeviceName.set("$groupName-${device.deviceName}")

            runCatching {
                // A null runStatus throws here, inside runCatching, so none of the status fields
                // change.
                val json = JSONObject(device.runStatus!!)
                if (!json.getBoolean("online")) {
                    offline.set(true)
                } else {
                    offline.set(false)
                }

                kotlin.run {
                    val value = json.getInt("cfFilterRemainFlow")
                    // The multiplication by 100.0 makes this a Double division: 300 remaining of a
                    // 1000 upper limit gives 30.0. An upper limit of 0 gives Infinity, or NaN when
                    // the value is also 0, instead of throwing.
                    val percent = value * 100.0 / json.getInt("cfFlowLifetimeUpper")
                    cfFlowPercent.set(percent)
                    cfFlowRemain.set(value)

                    val value1 = json.getInt("cfFilterRemainLifetime")
                    val percent1 = value1 * 100.0 / json.getInt("cfFilterLifetimeUpper")
                    cfLifePercent.set(percent1)
                    cfLifeRemain.set(value1)
                    cfWarning.set(json.getInt("CfWarning"))
                }

                kotlin.run {
                    val value = json.getInt("roFilterRemainFlow")
                    val percent = value * 100.0 / json.getInt("roFilterFlowLifetimeUpper")
                    roFlowPercent.set(percent)
                    roFlowRemain.set(value)

                    val value1 = json.getInt("roFilterRemainTime")
                    val percent1 = value1 * 100.0 / json.getInt("roFilterLifetimeUpper")
                    roLifePercent.set(percent1)
                    roLifeRemain.set(value1)
                    roWarning.set(json.getInt("RoWarning"))
                }

                tdsPure.set(json.getString("tdsPure"))
                // The alarm text is cleared whenever parsing gets this far.
                alarmText.set("")

                val status = json.getInt("DeviceStatus")
                // Statuses 0, 1 and 2 map to string resources. Any other code, including 3, takes
                // its text from AlarmMessages using the AlarmInformation field.
                val text: String = when (status) {
                    0 -> MyApplication.getInstance().resources.getString(R.string.devices_lbl_standy)
                    1 -> MyApplication.getInstance().resources.getString(R.string.devices_lbl_washing)
                    2 -> MyApplication.getInstance().resources.getString(R.string.devices_lbl_produce_water)
                    else -> AlarmMessages.getAlarmInfo(json.getString("AlarmInformation"))
                }
                statusText.set(text)
                // Only status 3 turns the water green; every other status, including 0 to 2, uses
                // blue.
                if (status == 3) {
                    waterColor.set(context.getColor(R.color.water_green));
                } else {
                    waterColor.set(context.getColor(R.color.blue));
                }
            }
        }
    }
}
