/*
 * Shows the finish screen after a rebind, filling in the location and device names for the device
 * id passed in the intent. Pressing finish posts the "bindSuccess" string through EventBus and
 * then closes the activity.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.databinding.ActivityRebindFinBinding
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.page.bind.BindViewModel
import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.greenrobot.eventbus.EventBus

class RebindOkActivity(private val layoutId: Int = R.layout.activity_rebind_fin) :
    BaseBindingActivity<ActivityRebindFinBinding, BindViewModel>() {
    override fun createViewModel(): BindViewModel {
        return ViewModelProviders.of(this, null).get(BindViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding: ActivityRebindFinBinding = binding
        // The image is always the "leakNetGate" picture, whatever device the id points to.
        viewBinding.deviceImage.setImageResource(DeviceImageUtils.getDevicePicRes("leakNetGate"))
        viewBinding.finishButton.setOnClickListener { onFinishClicked(it) }
        viewBinding.actionBar.backButton.setVisibility(View.GONE)
        viewBinding.actionBar.titleText.setText(getString(R.string.common_finished))
        viewBinding.executePendingBindings()


        // A missing "id" extra gives 0, and the lookups may then return null, which the ?: ""
        // defaults below turn into empty text.
        val deviceId: Int = intent.getIntExtra("id", 0)
        val response = HomeDataRepository.getInstance().findLocationByDeviceId(deviceId)
        val device = HomeDataRepository.getInstance().findDeviceById(deviceId)

        // The message goes into the view model's observable field, so the bound layout shows it.
        viewModel.message.set("\u60a8\u73b0\u5728\u53ef\u4ee5\u4f7f\u7528Wifi\u8bbe\u5907\u4e86")

        binding.locationName.text = response?.name ?: ""
        binding.deviceName.text = device?.deviceName ?: ""

    }

    private fun onFinishClicked(view: View) {
        // Posting comes before finish, so String subscribers on the default bus get "bindSuccess"
        // while this screen is still closing.
        EventBus.getDefault().post("bindSuccess")
        finish()
    }

    /**
     * Android calls a no-argument constructor, which Kotlin generates because layoutId has a
     * default, so this returns activity_rebind_fin.
     */
    override fun getLayoutId(): Int {
        return layoutId
    }
}
