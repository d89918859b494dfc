/*
 * Shows the instruction step before the phone joins the device's own Wi-Fi. The device type comes
 * from the activity-scoped AddPouViewModel and sets the next-button hint and the guide image.
 * Tapping the info text posts a NavigateToWifiFragment for the same type on the view model's
 * fragmentEvent, so this fragment hands navigation to that shared event.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.pou

import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.OnlyBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.FragmentDeviceBindInfoBinding
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils
import com.honeywellhome.waterleakage.mobilesubphone.R

/**
 * 绑定加载
 */
class DeviceBindInfoFragment : OnlyBindingFragment<FragmentDeviceBindInfoBinding>() {
    /**
     * Treats each HTML image source as an integer drawable resource id. Bounds are set to the
     * intrinsic size because a drawable with zero bounds draws nothing inside rendered text.
     */
    private val imageGetter = Html.ImageGetter { source: String? ->
        //通过source获取本地图片
        val drawable: Drawable? = source?.toInt()?.let { resources.getDrawable(it) }
        drawable?.setBounds(
            0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
        )
        drawable!!
    }

    override fun initView() {
        // The empty listener makes the root clickable, so taps are consumed here and do not reach
        // views behind this fragment.
        binding.root.setOnClickListener { }
        // Scoped to the activity, so deviceType is the value set by earlier steps of the same
        // flow.
        val viewModel = ViewModelProviders.of(
            requireActivity(),
            null
        ).get(AddPouViewModel::class.java)
        binding.actionBar.backButton.setOnClickListener {
            mActivity?.onBackPressed()
        }
        binding.actionBar.titleText.text = resources.getString(R.string.enroll_title_checkdevicestatus)
        // Each type gets a hint with an inline icon. BCF and BWS share text and icon,
        // Temp_Controller gets plain text with no icon, and any other type falls back to the BWS
        // text with the circle icon.
        binding.nextButton.text = when (viewModel.deviceType) {
            "POU" -> AppUtils.createIconSpan(
                requireContext(),
                getString(R.string.leading_pou),
                R.mipmap.circle
            )

            "BCF", "BWS" -> {
                AppUtils.createIconSpan(
                    requireContext(),
                    getString(R.string.leading_bws),
                    R.mipmap.up
                )
            }

            "Wind" -> AppUtils.createIconSpan(
                requireContext(),
                getString(R.string.leading_cloud),
                R.mipmap.wifi
            )

            /**
             * 设备供电状态，将开机键与下键一起按下并保持3秒进入组网模式，直到设备上WIFI图标闪烁
             */
            "Temp_Controller" -> "设备处在供电状态，将开机键与下键一起按下并保持3秒进入组网模式，直到设备上WIFI图标闪烁"
            else -> AppUtils.createIconSpan(
                requireContext(),
                getString(R.string.leading_bws),
                R.mipmap.circle
            )
        }

        // The guide image is chosen from the same deviceType as the hint.
        binding.deviceImage.setImageResource(DeviceImageUtils.getLeadImageRes(viewModel.deviceType))
        binding.infoText.setOnClickListener {
            viewModel.fragmentEvent.postValue(NavigateToWifiFragment.newInstance(viewModel.deviceType))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentDeviceBindInfoBinding {
        return FragmentDeviceBindInfoBinding.inflate(inflater)
    }


}
