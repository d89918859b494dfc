/*
 * Guides the user to join the device's own access point and decides when to move on. refreshWifi
 * reads the current Wi-Fi name. Below Android Q, a matching name is reconnected through
 * WifiConnector and its callback updates the button; in every other case the button is updated at
 * once. updateConnectButton switches titleText between a Next action and a Settings action. Next
 * posts SetPouWifiFragment on the shared view model, and Settings opens the system Wi-Fi screen.
 * deviceType is read from the arguments that newInstance writes, so the fragment must be created
 * through it.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.pou

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.OnlyBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.FragmentDeviceConnectWifiBinding
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.meizu.cloud.pushsdk.util.MzSystemUtils
import wificonnect.WifiConnector
import wificallback.ConnectCallback
import wificallback.ErrorCode

//连接Wi-Fi
class NavigateToWifiFragment : OnlyBindingFragment<FragmentDeviceConnectWifiBinding>() {

    /**
     * Read lazily from the arguments. requireArguments throws if none were set, and the value is
     * null when the key is absent.
     */
    val deviceType by lazy {
        requireArguments().getString("deviceType")
    }
    val viewModel by lazy {
        ViewModelProviders.of(
            requireActivity(),
            null
        ).get(AddPouViewModel::class.java)
    }

    companion object {
        /**
         * Stores the type under the same key that deviceType reads.
         */
        fun newInstance(type: String): NavigateToWifiFragment {
            val bundle = Bundle()
            bundle.putString("deviceType", type)
            val fragment = NavigateToWifiFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val wifiCallback = object : ConnectCallback {
        // A failed connect attempt may still leave the phone on the right network, so the current
        // Wi-Fi name is checked again before the button state is chosen.
        override fun failed(errorCode: ErrorCode) {
            val wifiInfo = AppUtils.getCleanWifiName()
            if (isMatchingWifi(wifiInfo)) {
                updateConnectButton(true)
            } else {
                updateConnectButton(false)
            }
        }

        override fun success() {
            updateConnectButton(true)
        }
    }

    /**
     * Matches a substring of the Wi-Fi name paired with the exact type. For example, "BR-BWS-01"
     * is accepted for BWS but not for BCF, and Temp_Controller accepts either of its two prefixes.
     * A null name never matches.
     */
    private fun isMatchingWifi(name: String?): Boolean {
        return when {
            (name?.contains("BR-SPRSTA") == true) and (deviceType == "POU") -> true
            (name?.contains("BR-BCF") == true) and (deviceType == "BCF") -> true
            (name?.contains("BR-BWS") == true) and (deviceType == "BWS") -> true
            (name?.contains("HH-TH228") == true) and (deviceType == "Temp_Controller") -> true
            (name?.contains("RE-VCP800") == true) and (deviceType == "Wind") -> true
            (name?.contains("HH-IXTOOL") == true) and (deviceType == "Temp_Controller") -> true
            else -> false
        }
    }

    override fun initView() {
        binding.actionBar.backButton.setOnClickListener {
            mActivity?.onBackPressed()
        }

        binding.actionBar.titleText.text = resources.getString(R.string.enroll_title_connecttodevicewifi)
    }

    private fun openWifiSettings() {
        // Tries the Wi-Fi settings activity by explicit component first. If that throws, a
        // different settings class name is tried on devices that the push SDK's brand check
        // reports, and all other devices use the generic Wi-Fi settings action.
        try {
            val intent = Intent()
            val cn = ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings")
            intent.component = cn
            startActivityForResult(intent, 200)

        } catch (e: Exception) {
            if (MzSystemUtils.isBrandMeizu(mContext)) {
                val intent = Intent()
                intent.setClassName("com.android.settings", "com.android.settings.Settings\$WifiSettingsActivity")
                startActivityForResult(intent, 200)
            } else {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    //已连接时按钮为"下一步"，否则为"设置"
    private fun updateConnectButton(status: Boolean) {
        // titleText acts as the action button. Each call replaces its click listener, so only the
        // action for the latest state runs.
        if (status) {
            binding.wifiIcon.visibility = View.VISIBLE
            binding.descriptionText.text = getString(R.string.already_connect)
            binding.titleText.text = resources.getString(R.string.common_next)
            binding.titleText.setOnClickListener {
                viewModel.fragmentEvent.postValue(SetPouWifiFragment())
            }
        } else {
            binding.wifiIcon.visibility = View.INVISIBLE
            binding.descriptionText.text = getTipText()
            binding.titleText.text = resources.getString(R.string.common_settings)
            binding.titleText.setOnClickListener {
                openWifiSettings()
            }
        }
    }

    //连接指定WIFI
    private fun connectWifi(name: String) {
        // The connector gets the application context. A timeout of 15 is passed, and the result is
        // reported through wifiCallback.
        val connector = WifiConnector.withContext(mContext!!.applicationContext)
        connector.connectWith(name, "").setTimeout(15).onConnectionResult(wifiCallback).start()
    }

    //没连接到指定Wi-Fi 的 文字提示
    private fun getTipText(): CharSequence {
        // POU and any unlisted or null type fall through to the POU tip.
        when (deviceType) {
            "BCF" -> {
                return resources.getString(R.string.bcf_connect_wifi_tip_info)
            }
            "BWS" -> {
                return resources.getString(R.string.bws_connect_wifi_tip_info)
            }
            "Wind" -> {
                return resources.getString(R.string.wind_connect_wifi_tip_info)
            }
            "Temp_Controller" -> {
                return resources.getString(R.string.temp_connect_wifi_tip_info)
            }
        }
        return resources.getString(R.string.pou_connect_wifi_tip_info)
    }

    fun refreshWifi() {
        val wifiInfo = AppUtils.getCleanWifiName()
        // The raw Wi-Fi name is shown on connectButton whether or not it matches.
        binding.connectButton.text = wifiInfo
        if (isMatchingWifi(wifiInfo)) {
            // Below Android Q, a matching network is reconnected and the button is set later by
            // the callback. From Q on, or on the one model excluded here, the button is set
            // directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // If reading the model throws, the device is treated as that model, so the
                // reconnect is skipped.
                val isPdbmModel = try {
                    Build.MODEL == "PDBM00"
                } catch (e: Exception) {
                    true
                }
                if (!isPdbmModel) {
                    connectWifi(wifiInfo!!)
                    return
                }
            }
            updateConnectButton(true)
        } else {
            updateConnectButton(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentDeviceConnectWifiBinding {
        return FragmentDeviceConnectWifiBinding.inflate(inflater)
    }
}
