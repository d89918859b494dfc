/*
 * Shows the detail screen for one heating device: the intent's "id" extra, or 0 when absent, goes
 * through DeviceIdFactory to get a HeatingDetailViewModel, which onCreate binds to the layout
 * before wiring the back button.
 */
package com.honeywell.hch.mobilesubphone.page.heat

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityHeatingDetailBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywellhome.waterleakage.mobilesubphone.R

class HeatingDetailActivity :
    BaseBindingActivity<ActivityHeatingDetailBinding, HeatingDetailViewModel>() {
    override fun getLayoutId() = R.layout.activity_heating_detail


    override fun createViewModel() : HeatingDetailViewModel {
        //获取设备Id
        val deviceId = intent.getIntExtra("id", 0)
        //创建ViewModel
        return ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(HeatingDetailViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            viewModel = defaultViewModel
            actionBar.backButton.setOnClickListener{
                finish()
            }
            // Forces the bound view model values onto the views now instead of on the next frame.
            executePendingBindings()
        }
    }

}
