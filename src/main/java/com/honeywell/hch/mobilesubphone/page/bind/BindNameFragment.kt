package com.honeywell.hch.mobilesubphone.page.bind

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.databinding.ActivityDeviceNameBinding
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils
import com.honeywell.hch.mobilesubphone.uitl.EmojiInputFilter
import com.honeywellhome.waterleakage.mobilesubphone.R

class BindNameFragment : BindChildFragment<ActivityDeviceNameBinding, BindNameViewModel>() {
    override fun getGroupView(): View {
        return binding.d
    }

    override fun createBinding(inflater: LayoutInflater): ActivityDeviceNameBinding {
        return ActivityDeviceNameBinding.b(inflater)
    }

    override fun createViewModel(): BindNameViewModel {
        return ViewModelProviders.of(this, null).get(BindNameViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initViews() {
        super.initViews()
        // Default title. The sensor and valve branches overwrite it with a fixed label plus the
        // serial number.
        binding.g.b.text=resources.getString(R.string.enroll_title_namedevice)
        when(getActivityViewModel().getDeviceType()){
            "leakSensor"->{
                binding.h.text=AppUtils.mapDeviceSku(getActivityViewModel().getChildConfig().sku)
                binding.g.b.text="传感器"+getActivityViewModel().getChildConfig().serialNumber+"命名"
            }
            "leakNetGate"->{
                binding.h.text=AppUtils.mapDeviceSku(getActivityViewModel().getWaterConfig().sku)
            }
            "leakValve","SmtLeakValve"->{
                binding.h.text=AppUtils.mapDeviceSku(getActivityViewModel().getChildConfig().sku)
                binding.g.b.text="执行器"+getActivityViewModel().getChildConfig().serialNumber+"命名"
            }
            else->{
                // This branch, which includes POU, shows the raw SKU without mapping it.
                binding.h.text =getActivityViewModel().getWaterConfig().sku
            }
        }

        // The !! throws if the activity had no device_type extra.
        binding.e.setImageResource(DeviceImageUtils.getDevicePicRes(getActivityViewModel().getDeviceType()!!))
        // Emoji are blocked and names are capped at 6 characters.
        binding.a.filters= arrayOf(EmojiInputFilter(),InputFilter.LengthFilter(6))
        binding.c.setOnClickListener(::submitName)
        binding.g.a.setOnClickListener(::closeActivity)
    }

    private fun submitName(view: View) {
        val deviceName = binding.a.text.toString()
        // Only an empty string is rejected. A whitespace-only name passes.
        if (deviceName.isEmpty()) {
            showToast(resources.getString(R.string.please_input_device_name))
            return
        }
        // A duplicate name is not stored, and the view model posts the message instead.
        if (model.isNameUnique(deviceName, getActivityViewModel().getSelectedRoom())) {
            getActivityViewModel().setDeviceName(deviceName)
        }
    }

    /**
     * Closes the whole bind flow, not just this step.
     */
    private fun closeActivity(view: View ) {
        requireActivity().finish()
    }
}
