/*
 * Holds the state of a step-by-step binding flow, where smtMode switches both the Wi-Fi tip text
 * and which network name counts as the device's.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.leak

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywellhome.waterleakage.mobilesubphone.R

class LeakBindViewModel : BaseViewModelKt() {

    var smtMode: Boolean = false
    val fragment = MutableLiveData<Fragment>()
    var stepIndex: Int = 0

    val connectWifiTip: CharSequence
        get() = if (smtMode) {
            getString(R.string.smt_netgate_connect_wifi_tip_info)
        } else {
            getString(R.string.netgate_connect_wifi_tip_info)
        }

    /**
     * Matches by substring, so any name containing the marker passes; null never matches.
     */
    fun isTargetWifi(wifiName: String?): Boolean {
        return if (smtMode) {
            wifiName != null && wifiName.contains("RE-SMTWLG01")
        } else {
            wifiName != null && wifiName.contains("LEAKSENSOR")
        }
    }
}
