/*
 * Shows the gateway found in HomeDataRepository and, when it is online, opens
 * LeakChildGuideActivity on tap. onCreate looks the gateway up and labels netText with its room's
 * group name and device name. It adds an offline mark when runStatus says the gateway is not
 * online, and sets the isOnline flag that gogoToGuide checks. With no gateway it asks the user,
 * then either closes or hides netText.
 */
package com.honeywell.hch.mobilesubphone.page.leak

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.base.EmptyViewModel
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakBindBinding
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject

/**
 * Every parameter has a default, so Kotlin also emits the no-argument constructor the platform
 * uses to create the activity.
 */
class LeakBindActivity(private val layoutId: Int = R.layout.activity_leak_bind) :
    BaseBindingActivity<ActivityLeakBindBinding, EmptyViewModel>() {
    private var deviceResponse: DeviceResponse? = null
    private var isOnline: Boolean = false

    val viewCache: MutableMap<Int, View?> = mutableMapOf()
    fun getSku(): String? {
        return intent.getStringExtra("sku")
    }

    fun getType(): String? {
        return intent.getStringExtra("type")
    }

    /**
     * Does nothing until onCreate sets isOnline, which happens only with a gateway present, so the
     * !! reads below see a non-null deviceResponse. It passes on type and sku from the incoming
     * intent plus the gateway's name and macId, then finishes.
     */
    private fun goToGuide() {
        if (!isOnline) {
            return
        }
        val intent = Intent(this, LeakChildGuideActivity::class.java)
        intent.putExtra("type", getType())
        intent.putExtra("sku", getSku())
        val deviceRoom = HomeDataRepository.getInstance().findRoomByDeviceId(deviceResponse!!.deviceId)
        val groupName = deviceRoom?.groupName ?: ""
        intent.putExtra("name", "$groupName  ${deviceResponse!!.deviceName}")
        intent.putExtra("macId", deviceResponse!!.macId)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding.actionBar.titleText.setText(getString(R.string.selectGateway))
        this.binding.actionBar.backButton.setOnClickListener {
            finish()
        }
        binding.netText.setOnClickListener {
            goToGuide()
        }
        this.deviceResponse = HomeDataRepository.getInstance().findGatewayDevice()
        if (this.deviceResponse == null) {
            showConfirmCancelDialog(getString(R.string.bind_net_first), {
                finish()
            }, {
                //没有网关则隐藏网关信息
                binding.netText.visibility = View.GONE
            })
            return
        }
        val owner = HomeDataRepository.getInstance().findRoomByDeviceId(deviceResponse!!.deviceId)
        val runStatus = deviceResponse!!.runStatus
        // Without runStatus, isOnline stays false and netText keeps its layout text, so taps on it
        // do nothing.
        if (runStatus != null) {
            isOnline = JSONObject(runStatus).getBoolean("online")
            if (isOnline) {
                binding.netText.text = "${owner?.groupName ?: ""}  ${deviceResponse!!.deviceName}"
            } else {
                binding.netText.text =
                    "${owner?.groupName ?: ""}  ${deviceResponse!!.deviceName}(离线)"
            }
        }
    }

    override fun getLayoutId() = layoutId

    override fun createViewModel(): EmptyViewModel = getViewModel(EmptyViewModel::class.java)

}
