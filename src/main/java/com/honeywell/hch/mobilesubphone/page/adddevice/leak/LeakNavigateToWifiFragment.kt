/*
 * Guides the user to join the device's own Wi-Fi and moves on once the phone is on it.
 * refreshWifiState reads the current SSID and asks the shared LeakBindViewModel whether it is the
 * target network. Below API 29 (except model PDBM00), a matching SSID is also joined through
 * WifiConnector. Otherwise the state is set directly. updateWifiState rewires the single button
 * each time: when connected it posts LeakSetWifiFragment to the view model's fragment LiveData,
 * and when not it opens the system Wi-Fi settings.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.leak

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.OnlyBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakConnectWifiBinding
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.meizu.cloud.pushsdk.util.MzSystemUtils
import wificonnect.WifiConnector
import wificallback.ConnectCallback
import wificallback.ErrorCode

class LeakNavigateToWifiFragment : OnlyBindingFragment<ActivityLeakConnectWifiBinding>() {


    /**
     * Read lazily from the arguments bundle written by newInstance; requireArguments throws if the
     * fragment was built without arguments.
     */
    private val deviceType: String? by lazy {
        requireArguments().getString("deviceType")
    }

    /**
     * Activity-scoped, so fragment changes posted here reach the same view model the other binding
     * steps use.
     */
    val viewModel: LeakBindViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(LeakBindViewModel::class.java)
    }

    companion object Factory {
        fun newInstance(type: String): LeakNavigateToWifiFragment {
            val bundle = Bundle()
            bundle.putString("deviceType", type)
            val fragment = LeakNavigateToWifiFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Replaces the button's click listener on every call, so its action always matches the latest
     * connection state rather than an earlier one.
     */
    private fun updateWifiState(connected: Boolean) {
        if (connected) {
            binding.ivWifiRight.visibility = android.view.View.VISIBLE
            binding.tvWarning.text=getString(R.string.already_connect)
            binding.nextButton.text=(resources.getString(R.string.common_next))
            binding.nextButton.setOnClickListener {
                viewModel.fragment
                    .postValue(LeakSetWifiFragment())
            }
        } else {
            binding.ivWifiRight.visibility = android.view.View.INVISIBLE
            // When not connected, the warning shows the view model's connect tip instead of a
            // fixed string.
            binding.tvWarning.text=(viewModel.connectWifiTip)
            binding.nextButton.text=(resources.getString(R.string.common_settings))
            binding.nextButton.setOnClickListener {
                openSystemWifiSettings()
            }
        }
    }

    /**
     * Both paths end in updateWifiState. On failure the current SSID is re-checked, so a phone
     * already on the target network is still shown as connected.
     */
    private val connectCallback: ConnectCallback = object : ConnectCallback {
        override fun failed(errorCode: ErrorCode) {
            if (viewModel.isTargetWifi(AppUtils.getCleanWifiName())) {
                updateWifiState(true)
            } else {
                updateWifiState(false)
            }
        }

        override fun success() {
            updateWifiState(true)
        }
    }

    /**
     * Passes an empty password and a timeout of 15. mContext!! throws if the fragment has no
     * context.
     */
    private fun connectWifi(wifiName: String) {
        WifiConnector
            .withContext(mContext!!.applicationContext)
            .connectWith(wifiName, "")
            .setTimeout(15L)
            .onConnectionResult(connectCallback)
            .start()
    }

    /**
     * First tries the explicit WifiSettings component. If starting it throws, Meizu devices get
     * their own settings activity and all others get the generic ACTION_WIFI_SETTINGS intent.
     */
    private fun openSystemWifiSettings() {
        try {
            val intent = Intent()
            val cmp = ComponentName("com.android.settings", "com.android.settings.wifi.WifiSettings")
            intent.component = cmp
            startActivityForResult(intent, 200)
        } catch (e: Exception) {
            // 魅族手机改用其专用的 Wi-Fi 设置页
            if (MzSystemUtils.isBrandMeizu(mContext)) {
                val intent = Intent()
                intent.setClassName(
                    "com.android.settings",
                    "com.android.settings.Settings\$WifiSettingsActivity"
                )
                startActivityForResult(intent, 200)
            } else {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }



    /**
     * Only the action bar is set up here; the Wi-Fi text and button come from refreshWifiState.
     */
    override fun initView() {

        binding.actionBar.titleText.text = getString(R.string.enroll_title_connecttodevicewifi)
        binding.actionBar.backButton.setOnClickListener { mActivity?.onBackPressed() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun createBinding(inflater: LayoutInflater): ActivityLeakConnectWifiBinding {
        return ActivityLeakConnectWifiBinding.inflate(inflater)
    }

    /**
     * Example: if the SSID matches on SDK 28 and the model is not PDBM00, connectWifi is called
     * and the callback sets the state. On SDK 29 or later, or on PDBM00, the state is marked
     * connected at once.
     */
    fun refreshWifiState() {
        val ssid = AppUtils.getCleanWifiName()
        binding.tvWifi.text = ssid
        if (viewModel.isTargetWifi(ssid)) {
            // Android 10 以下（PDBM00 机型除外）直接连接设备 Wi-Fi
            if (Build.VERSION.SDK_INT < 29  && "PDBM00" != Build.MODEL) {
                // The !! relies on isTargetWifi having accepted this SSID; a null SSID here
                // throws.
                connectWifi(ssid!!)
            } else {
                updateWifiState(true)
            }
        } else {
            updateWifiState(false)
        }
    }
}
