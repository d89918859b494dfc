/*
 * The naming step. It fills in the SKU, title and image from the activity's device type and
 * config. It limits what can be typed. On Next it checks the name is unique in the selected room
 * before passing it to the activity view model. The config read here must match the one
 * BindActivity stored for the same device type.
 */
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
        return binding.groupLayout
    }

    override fun createBinding(inflater: LayoutInflater): ActivityDeviceNameBinding {
        return ActivityDeviceNameBinding.inflate(inflater)
    }

    override fun createViewModel(): BindNameViewModel {
        return ViewModelProviders.of(this, null).get(BindNameViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initViews() {
        super.initViews()
        binding.actionBar.titleText.text=resources.getString(R.string.enroll_title_namedevice)
        // Sensors and valves read childConfig and network gates read waterConfig. Every other
        // type, such as "POU", falls to the else branch.
        when(getActivityViewModel().deviceType){
            "leakSensor"->{
                binding.skuText.text=AppUtils.mapDeviceSku(getActivityViewModel().childConfig.sku)
                // For sensors and valves, the title is replaced with a fixed prefix plus the child
                // device's serial number.
                binding.actionBar.titleText.text="传感器"+getActivityViewModel().childConfig.serialNumber+"命名"
            }
            "leakNetGate"->{
                binding.skuText.text=AppUtils.mapDeviceSku(getActivityViewModel().waterConfig.sku)
            }
            "leakValve","SmtLeakValve"->{
                binding.skuText.text=AppUtils.mapDeviceSku(getActivityViewModel().childConfig.sku)
                binding.actionBar.titleText.text="执行器"+getActivityViewModel().childConfig.serialNumber+"命名"
            }
            else->{
                // Unlike the other branches, this shows the raw SKU without passing it through
                // mapDeviceSku.
                binding.skuText.text =getActivityViewModel().waterConfig.sku
            }
        }

        // The !! throws if the activity view model has no device type.
        binding.deviceImage.setImageResource(DeviceImageUtils.getDevicePicRes(getActivityViewModel().deviceType!!))
        // Strips emoji and caps the name at 6 characters.
        binding.nameEdit.filters= arrayOf(EmojiInputFilter(),InputFilter.LengthFilter(6))
        binding.nextButton.setOnClickListener(::submitName)
        binding.actionBar.backButton.setOnClickListener(::closeActivity)
    }

    private fun submitName(view: View) {
        val deviceName = binding.nameEdit.text.toString()
        // Only a truly empty name is rejected here; a name made only of spaces passes.
        if (deviceName.isEmpty()) {
            showToast(resources.getString(R.string.please_input_device_name))
            return
        }
        // A duplicate name shows nothing here. isNameUnique has already posted the "name repeated"
        // message.
        if (model.isNameUnique(deviceName, getActivityViewModel().selectedRoom)) {
            getActivityViewModel().setDeviceName(deviceName)
        }
    }

    private fun closeActivity(view: View ) {
        requireActivity().finish()
    }
}
