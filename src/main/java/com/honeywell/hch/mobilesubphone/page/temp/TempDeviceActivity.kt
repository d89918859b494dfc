/*
 * Hosts TempDeviceFragment for a single device, whose id comes from the launching intent's "id"
 * extra and defaults to 0. The same id builds this activity's TempViewModel through
 * DeviceIdFactory. The id is then passed to the fragment, which creates its own TempViewModel with
 * it.
 */
package com.honeywell.hch.mobilesubphone.page.temp

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityTempMainBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywellhome.waterleakage.mobilesubphone.R

class TempDeviceActivity : BaseBindingActivity<ActivityTempMainBinding, TempViewModel>() {
    override fun getLayoutId() = R.layout.activity_temp_main


    private var deviceId = 0
    override fun createViewModel(): TempViewModel {
        // deviceId is assigned only here, and onCreate later reads the field to build the
        // fragment.
        deviceId = intent.getIntExtra("id", 0)
        return ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(TempViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = defaultViewModel
        binding.executePendingBindings()
        supportFragmentManager.beginTransaction()
            .replace(R.id.ll, TempDeviceFragment.newInstance(deviceId))
            .commit()
    }

}
