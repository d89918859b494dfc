/*
 * Runs the device bind flow in one fragment container. onCreate loads the device config from the
 * intent into the shared BindViewModel and then shows the room step. The view model's events then
 * stack the name step and the result step on top of it. The view model is built from the
 * "device_type" extra. The config has to be set before the fragments that read it are shown.
 */
package com.honeywell.hch.mobilesubphone.page.bind

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityBindDevBinding
import com.honeywell.hch.mobilesubphone.page.clientserver.ClientServeActivity
import com.honeywell.hch.mobilesubphone.uitl.config.LeakChildDeviceConfig
import com.honeywell.hch.mobilesubphone.uitl.config.LeakWaterDeviceConfig
import com.honeywellhome.waterleakage.mobilesubphone.R

class BindActivity(@LayoutRes private val layoutId: Int = R.layout.activity_bind_dev) :
    BaseBindingActivity<ActivityBindDevBinding, BindViewModel>() {
    companion object {}

    override fun getLayoutId(): Int {
        return layoutId
    }

    private fun observeViewModel() {
        // When the room step needs a room, the name step is added over it, so Back returns to the
        // room step.
        defaultViewModel.roomRequired.observe(this) {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.group_ft,
                    BindNameFragment(),
                    BindNameFragment::class.java.name
                )
                .addToBackStack(BindNameFragment::class.java.name)
                .commit()
        }
        defaultViewModel.nameSetEvent.observe(this) {
            // Reports RESULT_OK as soon as a name is accepted, before the result fragment starts
            // binding.
            setResult(RESULT_OK)
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.group_ft,
                    BindResultFragment(),
                    BindResultFragment::class.java.name
                )
                .addToBackStack(BindResultFragment::class.java.name)
                .commit()
        }
        defaultViewModel.retryEvent.observe(this) {
            // Opens the client service screen on top of this activity, which keeps running.
            openActivity(ClientServeActivity::class.java)
        }
    }


    override fun createViewModel(): BindViewModel {
        // If the "device_type" extra is missing, the factory is null and the provider's default
        // factory is used instead.
        val deviceType = intent.getStringExtra("device_type")
        return ViewModelProviders.of(this, deviceType?.let { Factory(deviceType) }).get(
            BindViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = defaultViewModel
        // The device type decides which extra is read. Valves and sensors carry a child config,
        // and every other type carries a water config. The !! throws if that extra is missing.
        when (model.deviceType) {
            "leakNetGate", "POU" -> {
                model.waterConfig =
                    intent.getParcelableExtra<LeakWaterDeviceConfig>("leak_config")!!

            }
            "leakValve", "leakSensor", "SmtLeakValve" -> {
                model.childConfig =
                    intent.getParcelableExtra<LeakChildDeviceConfig>("leak_child_config")!!

            }
            else -> {
                model.waterConfig =
                    intent.getParcelableExtra<LeakWaterDeviceConfig>("leak_config")!!

            }
        }
        observeViewModel()
        // The room step is added only on a fresh start. After recreation, the fragment manager
        // restores the fragments and back stack it already had.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.group_ft, BindRoomFragment(), BindRoomFragment::class.java.name).commit()
        }
    }
}
