/*
 * Shows the status page of one water device whose id arrives as the "id" intent extra.
 * createViewModel reads that id and builds the PouDeviceViewModel through DeviceIdFactory.
 * onCreate wires the binding, the click handlers and the fragment in cl_content. The device data
 * is reloaded through initDevice on every onResume and on every pushHomeResultEvent.
 */
package com.honeywell.hch.mobilesubphone.page.pou

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityPouDeviceBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.page.detail.LeakNetInfoActivity
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywellhome.waterleakage.mobilesubphone.R
import model.FilterState

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Android needs in order to instantiate the activity.
 */
class PouDeviceActivity(private val layoutId: Int = R.layout.activity_pou_device) :
    BaseBindingActivity<ActivityPouDeviceBinding, PouDeviceViewModel>() {

    private var deviceId: Int = 0

    private fun onDetailClick(view: View) {
        val intent = Intent(this, LeakNetInfoActivity::class.java)
        intent.putExtra("id", deviceId)
        startActivity(intent)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onDeviceObserved(event: Boolean) {
        defaultViewModel.initDevice()
    }

    override fun createViewModel(): PouDeviceViewModel {
        // The id defaults to 0 when the extra is missing, and the same value is later forwarded by
        // onDetailClick.
        deviceId = intent.getIntExtra("id", 0)
        return ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(PouDeviceViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = defaultViewModel
        // The corner view always starts as FilterState.BAD, whatever the device data turns out to
        // be.
        binding.pouCornerView.applyQuality(FilterState.BAD)
        binding.detailButton.setOnClickListener(this::onDetailClick)
        binding.backButton.setOnClickListener(this::onBackClick)
        binding.executePendingBindings()
        // shown in the page's offline panel, which the binding shows while the device is offline
        supportFragmentManager.beginTransaction().replace(R.id.cl_content, OffLineFragment()).commit()
        // The event's Boolean value is ignored: any push triggers a full reload, and only while
        // this activity's lifecycle is active.
        LiveEventKeys.pushHomeResultEvent.observe(this, this::onDeviceObserved)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume also refreshes the page after returning from LeakNetInfoActivity.
        defaultViewModel.initDevice()
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
