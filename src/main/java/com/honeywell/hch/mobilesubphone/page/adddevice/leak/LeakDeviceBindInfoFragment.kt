/*
 * Shows the "check device status" step of leak-device binding. The Next button stays disabled
 * until the final confirmation box is ticked. Pressing Next posts a LeakNavigateToWifiFragment
 * with device type "leakNetGate" to the activity-scoped LeakBindViewModel's fragment LiveData,
 * which hands control to the Wi-Fi step.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.leak

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.OnlyBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakDeviceAddBinding
import com.honeywellhome.waterleakage.mobilesubphone.R

/**
 * 绑定漏水设备：检查设备状态页面
 */
class LeakDeviceBindInfoFragment : OnlyBindingFragment<ActivityLeakDeviceAddBinding>() {

    override fun initView() {

        // An empty listener makes the root clickable, so touches on it are consumed instead of
        // reaching views underneath.
        binding.root.setOnClickListener { }

        // Scoped to the activity, so this step shares one LeakBindViewModel instance with the
        // later Wi-Fi steps.
        val leakBindViewModel = ViewModelProviders.of(requireActivity()).get(LeakBindViewModel::class.java)

        binding.actionBarGray.titleText.text=getString(R.string.enroll_title_checkdevicestatus)
        binding.actionBarGray.backButton.setOnClickListener{ mActivity?.onBackPressed() }
        binding.nextButton.setEnabled(false)

        // Keeps the button's enabled state equal to the checkbox, toggling on every change.
        binding.checkFinal.setOnCheckedChangeListener { _, isChecked -> binding.nextButton.setEnabled(isChecked) }

        binding.nextButton.setOnClickListener {
            //检查最终确认是否打勾
            if(!binding.checkFinal.isChecked()){
                // The button is normally disabled while unticked, so this branch only shows the
                // error text if a click still arrives unchecked.
                binding.errInfoText.setVisibility(View.VISIBLE)
                return@setOnClickListener
            }

            leakBindViewModel.fragment.postValue(LeakNavigateToWifiFragment.Factory.newInstance("leakNetGate"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater): ActivityLeakDeviceAddBinding {

        return ActivityLeakDeviceAddBinding.inflate(inflater)
    }
}
