/*
 * Hosts the BCF device detail screen: it builds a BCFDeviceViewModel for the id passed in the
 * intent, binds it to the layout and puts OffLineFragment in the content area. The view model's
 * modeOn LiveData drives the vacation or home mode header, and each pushHomeResultEvent reloads
 * the device. The detail button opens LeakNetInfoActivity for the same id.
 */
package com.honeywell.hch.mobilesubphone.page.bcf

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityBcfDeviceBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.page.detail.LeakNetInfoActivity
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.page.pou.OffLineFragment
import com.honeywellhome.waterleakage.mobilesubphone.R

/**
 * Android creates activities through a no-argument constructor, which Kotlin generates here
 * because layoutId has a default, so that default layout is the one used.
 */
class BcfDeviceActivity(private val layoutId: Int = R.layout.activity_bcf_device) : BaseBindingActivity<ActivityBcfDeviceBinding, BCFDeviceViewModel>() {
    /**
     * Set only in createViewModel; stays 0 when the intent carries no id.
     */
    private var deviceId: Int = 0

    override fun createViewModel(): BCFDeviceViewModel {
        // Read here because DeviceIdFactory needs the id to build the view model; onDetailClick
        // reuses the same field.
        deviceId = intent.getIntExtra("id", 0)
        return ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(BCFDeviceViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = defaultViewModel
        binding.detailButton.setOnClickListener(this::onDetailClick)
        binding.backButton.setOnClickListener(this::onBackClick)

        // Applies the view model to the views now instead of on the next frame.
        binding.executePendingBindings()
        // replace removes whatever fragment already sits in cl_content before adding this one.
        supportFragmentManager.beginTransaction().replace(R.id.cl_content, OffLineFragment()).commit()

        defaultViewModel.modeOn.observe(this){
            this.onVacationModeChanged(it)
        }

        LiveEventKeys.pushHomeResultEvent.observe(this){
            onReloadRequest(it)
        }

    }

    private fun onDetailClick(view: View){
        val intent = Intent(this, LeakNetInfoActivity::class.java)
        intent.putExtra("id", deviceId)
        startActivity(intent)
    }

    private fun onBackClick(view: View){
        finish()
    }

    private fun onVacationModeChanged(b: Boolean){
        if(b){
            binding.modeIcon.setImageResource(R.mipmap.holiday_icon)
            binding.modeText.setText(getString(R.string.vacation_mode))
            binding.modeText.setTextColor(ContextCompat.getColor(this, R.color.mode_vacation))
            // INVISIBLE keeps the hint's space in the layout, so the header does not shift when
            // the mode toggles.
            binding.modeHint.setVisibility(View.INVISIBLE)
        }else{
            binding.modeIcon.setImageResource(R.mipmap.home_mode_icon)
            binding.modeText.setText(getString(R.string.at_home_mode))
            binding.modeText.setTextColor(ContextCompat.getColor(this, R.color.black))
            binding.modeHint.setVisibility(View.VISIBLE)
        }
    }

    private fun onReloadRequest(b: Boolean){
        // The event's Boolean is ignored; every push result re-fetches the device.
        defaultViewModel.initDevice()
    }
}
