/*
 * Shows one water softener's detail screen. It binds the BWSDeviceViewModel for the "id" extra and
 * loads OffLineFragment into cl_content. It switches the vacation/home mode UI from modeOn and
 * re-initialises the device whenever the home-push event fires. The info button opens
 * LeakNetInfoActivity for the same device id.
 */
package com.honeywell.hch.mobilesubphone.page.bws

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityBwsDeviceBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.page.detail.LeakNetInfoActivity
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.page.pou.OffLineFragment
import com.honeywellhome.waterleakage.mobilesubphone.R

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Android needs to instantiate the activity.
 */
class BwsDeviceActivity constructor(private val layoutId: Int = R.layout.activity_bws_device) :
    BaseBindingActivity<ActivityBwsDeviceBinding, BWSDeviceViewModel>() {
    /**
     * This is set only in createViewModel and stays 0 until then or when the intent has no "id"
     * extra.
     */
    private var deviceId = 0

    private fun openLeakNetInfo(view: View) {
        startActivity(
            Intent(
                this,
                LeakNetInfoActivity::class.java
            ).putExtra("id", deviceId)
        );
    }

    private fun closeActivity(view: View) {
        finish()
    }

    private fun onVacationModeChanged(isOn: Boolean) {
        if (isOn) {
            binding.modeIcon.setImageResource(R.mipmap.holiday_icon)
            binding.modeText.text = getString(R.string.vacation_mode)
            binding.modeText.setTextColor(ContextCompat.getColor(this, R.color.mode_vacation))
            // INVISIBLE hides the home-mode content but keeps its layout space, so the screen does
            // not reflow when the mode toggles.
            binding.homeModeContent.visibility = View.INVISIBLE
        } else {
            binding.modeIcon.setImageResource(R.mipmap.home_mode_icon)
            binding.modeText.text = getString(R.string.at_home_mode)
            binding.modeText.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.homeModeContent.visibility = View.VISIBLE
        }
    }

    private fun onConnectionChanged(isOn: Boolean) {
        // The event's value is ignored, and any push re-runs initDevice.
        defaultViewModel?.initDevice()
    }

    override fun createViewModel(): BWSDeviceViewModel {
        deviceId = intent.getIntExtra("id", 0)
        return ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(BWSDeviceViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            setViewModel(defaultViewModel)

            infoButton.setOnClickListener { openLeakNetInfo(it) }
            backButton.setOnClickListener { closeActivity(it) }

            // This applies the view-model binding at once instead of on the next frame.
            executePendingBindings()
        }
        // replace swaps out any fragment already in cl_content, so recreating the activity does
        // not stack duplicate OffLineFragments.
        supportFragmentManager.beginTransaction().replace(R.id.cl_content, OffLineFragment()).commit()

        defaultViewModel?.modeOn?.observe(this, this::onVacationModeChanged)
        LiveEventKeys.pushHomeResultEvent.observe(this, this::onConnectionChanged)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
