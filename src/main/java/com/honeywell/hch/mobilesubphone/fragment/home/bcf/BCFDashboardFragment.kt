/*
 * Shows the dashboard page for one BCF device. The id goes into the fragment arguments under
 * "item" and is read back in createViewModel. It is handed to BCFDashViewModel through
 * DeviceIdFactory. initViews binds the model, tints the icon gray while offlineEvent reports
 * offline, and runs initDevice again on home-update and push-result events. A tap opens
 * BcfDeviceActivity with the id.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.bcf

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.ItemBcfDashBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.page.bcf.BcfDeviceActivity
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywellhome.waterleakage.mobilesubphone.R

class BCFDashboardFragment : BaseBindingFragment<ItemBcfDashBinding, BCFDashViewModel>() {


    private var deviceId = 0

    companion object Factory {
        fun newInstance(deviceId: Int?): BCFDashboardFragment {
            val args = Bundle()
            // A null id becomes 0, matching the default used when reading the argument back.
            args.putInt("item", deviceId ?: 0)
            val fragment = BCFDashboardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater): ItemBcfDashBinding {
        return ItemBcfDashBinding.inflate(inflater)
    }

    override fun createViewModel(): BCFDashViewModel {
        // The only place deviceId is set, so the click handler sends the id read here. Until then
        // it sends 0.
        deviceId = requireArguments().getInt("item", 0)
        return ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(BCFDashViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        //集成MVVM模式,通过DataBinding绑定ViewModel
        binding.viewModel = model
        binding.executePendingBindings()
        model.offlineEvent.observe(this,  {
            //不在线
            if (it){
                binding.iconImage.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext!!, R.color.text_gray))
            }else{
                // Clearing the tint brings back the drawable's own colours once the device is
                // online again.
                binding.iconImage.imageTintList = null
            }
        })

        // Both events trigger a fresh repository read, so the page follows home data changes
        // without being rebuilt.
        LiveEventKeys.homeUpdateEvent.observe(this, {
            model.initDevice()
        })
        LiveEventKeys.pushHomeResultEvent.observe(this, {
            model.initDevice()
        })

        binding.root.setOnClickListener {
            val intent = Intent(mContext, BcfDeviceActivity::class.java)
            intent.putExtra("id", deviceId)
            startActivity(intent)
        }
    }



}
