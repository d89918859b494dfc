/*
 * Drives one sub-device search against the home's gateway. startSearch sends a device command
 * through WebSocketHelper and arms a 30-second timeout. Replies arrive on a main-thread Handler,
 * and the searching flag lets only the first result or failure count. A found device ends the
 * search and forwards to BindActivity. A failure or timeout shows the error and re-enables the
 * next button so the user can retry.
 */
package com.honeywell.hch.mobilesubphone.page.leak

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.base.EmptyViewModel
import com.honeywell.hch.mobilesubphone.data.RcvSubDeviceFind
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceBindInfoBinding
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.page.bind.BindActivity
import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils
import com.honeywell.hch.mobilesubphone.uitl.config.LeakChildDeviceConfig
import com.honeywellhome.waterleakage.mobilesubphone.R

/**
 * Sub-device pairing step. With the sub-device in pairing mode, the gateway (macId) is asked for
 * the sub-devices it has found; the first one of this sku (or the only one) goes on to BindActivity
 * as a LeakChildDeviceConfig. Extras: type, macId, name (gateway room and name), sku.
 */
class LeakChildReturnInfoActivity : BaseBindingActivity<ActivityDeviceBindInfoBinding, EmptyViewModel>() {

    private var type: String? = null
    private var sku: String? = null
    private var macId: String? = null
    /**
     * True from a sent command until success or failure. It blocks a second start and makes late
     * socket messages be ignored.
     */
    private var searching = false

    /**
     * Runs on the main looper, so replies can touch the views directly. The callback always
     * returns false.
     */
    private val handler = Handler(Looper.getMainLooper()) { msg -> onSocketMessage(msg) }

    /**
     * Posted by each search and removed on success, failure and destroy.
     */
    private val timeout = Runnable { onSearchFailed(getString(R.string.bind_error_1010)) }

    override fun createViewModel(): EmptyViewModel = getEmptyViewModel()

    override fun getLayoutId() = R.layout.activity_device_bind_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getStringExtra("type")
        sku = intent.getStringExtra("sku")
        macId = intent.getStringExtra("macId")
        val name = intent.getStringExtra("name")
        binding.layoutActionBarNormal.titleText.text = getString(R.string.enroll_title_checkdevicestatus)
        binding.layoutActionBarNormal.backButton.setOnClickListener { finish() }
        binding.mainImage.setImageResource(DeviceImageUtils.getLeadImageRes(type))
        binding.mainText.text = "${name ?: ""}\n正在搜索子设备…"
        binding.errInfoText.visibility = View.GONE
        binding.nextButton.setOnClickListener { startSearch() }
        startSearch()
    }

    /**
     * The device command reply makes WebSocketHelper ask the gateway for its sub-devices; the
     * answer comes back as a RcvSubDeviceFind.
     */
    private fun startSearch() {
        if (searching) return
        val gateway = HomeDataRepository.getInstance().findGatewayDevice()
        // A missing gateway fails. With a macId extra, the gateway must match it; without one, any
        // gateway is accepted.
        if (gateway == null || (macId != null && gateway.macId != macId)) {
            onSearchFailed(getString(R.string.bind_net_first))
            return
        }
        searching = true
        binding.errInfoText.visibility = View.GONE
        binding.nextButton.isEnabled = false
        WebSocketHelper.getInstance(handler).SendDeviceCommand(gateway.locationId, gateway.deviceId)
        handler.postDelayed(timeout, 30_000)
    }

    private fun onSocketMessage(msg: Message): Boolean {
        if (!searching) return false
        when {
            msg.what == WebSocketHelper.socketMessageStringType && msg.obj is RcvSubDeviceFind -> {
                // A reply without a list returns early and leaves the search running, so the
                // timeout can still end it.
                val list = (msg.obj as RcvSubDeviceFind).msgData.subDeviceList ?: return false
                // An entry of this sku wins; otherwise only a lone entry counts. For example, with
                // sku Z, [X, Y] finds nothing and fails, while [Y] picks Y.
                val found = list.firstOrNull { it.sku == sku } ?: list.singleOrNull()
                if (found == null) {
                    onSearchFailed(getString(R.string.bind_error_1010))
                } else {
                    onSubDeviceFound(found)
                }
            }
            msg.what == WebSocketHelper.commandReturnErr -> onSearchFailed(msg.obj as String?)
        }
        return false
    }

    private fun onSubDeviceFound(found: RcvSubDeviceFind.info) {
        searching = false
        handler.removeCallbacks(timeout)
        val intent = Intent(this, BindActivity::class.java)
        intent.putExtra("device_type", type)
        // An empty sku from the device falls back to the sku extra, then to an empty string.
        intent.putExtra("leak_child_config", LeakChildDeviceConfig(found.sku.ifEmpty { sku ?: "" }, "", found.deviceSN))
        startActivity(intent)
        finish()
    }

    /**
     * A null error shows the default text. The enabled next button then restarts the search.
     */
    private fun onSearchFailed(error: String?) {
        searching = false
        handler.removeCallbacks(timeout)
        binding.nextButton.isEnabled = true
        binding.errInfoText.visibility = View.VISIBLE
        binding.errInfoText.text = error ?: getString(R.string.bind_error_1010)
    }

    override fun onDestroy() {
        handler.removeCallbacks(timeout)
        super.onDestroy()
    }
}
