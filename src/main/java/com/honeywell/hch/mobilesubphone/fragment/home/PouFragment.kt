/*
 * Shows the dashboard page for one POU device. The id is kept in the fragment arguments under
 * "item" and read back when the view model is built. It reaches PouDashViewModel through
 * DeviceIdFactory. initViews binds the model, mirrors its offline flag onto the status corner, and
 * reloads the device whenever a home-update or push-result event fires. Tapping the page opens
 * PouDeviceActivity with the same id.
 */
package com.honeywell.hch.mobilesubphone.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.ItemPouDashBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.page.pou.PouDeviceActivity
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys

class PouFragment : BaseBindingFragment<ItemPouDashBinding, PouDashViewModel>() {

    private var deviceId: Int = 0

    companion object Factory {
        fun newInstance(deviceId: Int?): PouFragment {
            val args = Bundle()
            // A null id is stored as 0, the same default used when reading it back.
            args.putInt("item", deviceId ?: 0)
            val fragment = PouFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createBinding(inflater: LayoutInflater): ItemPouDashBinding {
        return ItemPouDashBinding.inflate(inflater)
    }

    override fun createViewModel(): PouDashViewModel {
        // deviceId is only assigned here, so the click handler sends the id read at this point.
        // Before this it sends 0.
        deviceId = requireArguments().getInt("item", 0)
        return ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(PouDashViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        //集成MVVM模式,通过DataBinding绑定ViewModel
        binding.viewModel = model
        binding.executePendingBindings()

        // The observer is tied to the fragment's lifecycle, so the status corner only updates
        // while the fragment is active.
        model.offline.observe(this, {
            binding.stateCorner.setOffLine(it)
        })

        LiveEventKeys.homeUpdateEvent.observe(this, {
            model.initDevice()
        })
        LiveEventKeys.pushHomeResultEvent.observe(this, {
            model.initDevice()
        })

        binding.root.setOnClickListener {
            val intent = Intent(mContext, PouDeviceActivity::class.java)
            intent.putExtra("id", deviceId)
            startActivity(intent)
        }

    }



}
