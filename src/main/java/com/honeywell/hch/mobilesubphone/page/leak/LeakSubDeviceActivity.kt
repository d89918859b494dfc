/*
 * Shows one leak sub-device passed in the launching intent under "data". It builds a
 * LeakSubViewModel keyed by that device's id and binds it. It fills the icon and type label from
 * the parcelled device and wires the back, network-info and power controls. The power icon's
 * selected state mirrors the view model's powerLiveData, and a tap sends a valve command based on
 * that state. Returning from the network-info screen, which is opened with request code 0, and
 * each home push event both make the view model re-read the device.
 */
package com.honeywell.hch.mobilesubphone.page.leak

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.constant.DeviceType
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakSubDeviceBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.page.detail.LeakNetInfoActivity
import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywellhome.waterleakage.mobilesubphone.R

class LeakSubDeviceActivity(private val layoutId: Int = R.layout.activity_leak_sub_device) :
    BaseBindingActivity<ActivityLeakSubDeviceBinding, LeakSubViewModel>() {
    private var device: DeviceResponse? = null
    override fun createViewModel(): LeakSubViewModel {
        // device is only assigned here, so the later uses in onCreate depend on this having run
        // first; a missing "data" extra throws at the next line.
        device = intent.getParcelableExtra<DeviceResponse>("data")
        val deviceId: Int = device!!.deviceId
        return ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(
            LeakSubViewModel::class.java
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from the screen started with code 0 triggers a reload, whatever resultCode it
        // carries.
        if (requestCode == 0) {
            defaultViewModel.loadDevice()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(defaultViewModel)
        defaultViewModel.loadDevice()
        binding.ivDeviceIcon.setImageResource(DeviceImageUtils.getDevicePicRes(device?.type))
        binding.tvDeviceType.text=(
            DeviceType.getDeviceTypeName(device!!.type, resources)
        )
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.layoutNetInfo.setOnClickListener {
            val leakNetInfoActivity =
                Intent(this, LeakNetInfoActivity::class.java)
            leakNetInfoActivity.putExtra("id", device!!.deviceId)
            leakNetInfoActivity.putExtra("data", device)
            startActivityForResult(leakNetInfoActivity, 0)
        }
        defaultViewModel.powerLiveData.observe(
            this
        ) { aBoolean -> binding.ivPower.isSelected = aBoolean }
        // A selected icon sends an open request; an unselected one sends the other request, which
        // the view model only forwards for one valve type.
        binding.ivPower.setOnClickListener { view ->
            if (binding.ivPower.isSelected) {
                defaultViewModel.sendValveCommand(true)
            } else {
                defaultViewModel.sendValveCommand(false)
            }
        }
        LiveEventKeys.pushHomeResultEvent.observe(
            this
        ) { baseDataWrapper -> defaultViewModel.refresh() }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
