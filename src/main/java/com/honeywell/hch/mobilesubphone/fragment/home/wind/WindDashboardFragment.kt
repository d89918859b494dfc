/*
 * Shows one device's dashboard page and keeps it in sync with stored data. createViewModel reads
 * the "item" id from the arguments, stores it in itemId and obtains a WindDashViewModel through
 * DeviceIdFactory. initViews then binds that model, swaps the background image whenever the
 * offline LiveData changes, and calls initDevice whenever either home event fires. Tapping the
 * page opens WindDeviceActivity with the same id.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.wind

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.ItemWindDashBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.page.wind.WindDeviceActivity
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import com.honeywellhome.waterleakage.mobilesubphone.R

class WindDashboardFragment : BaseBindingFragment<ItemWindDashBinding, WindDashViewModel>() {

    /**
     * Set by createViewModel before any click can read it; 0 when the argument is missing.
     */
    private var itemId: Int = 0

    private fun updateBackground(leave: Boolean) {
        if (leave) binding.ivState.setImageResource(R.mipmap.wind_dash_bg_leave)
        else binding.ivState.setImageResource(R.mipmap.wind_dash_bg)
    }

    /**
     * The event payload is ignored; the model simply reloads the device from the repository.
     */
    private fun onDeviceChanged(s: String?) {
        model.initDevice()
    }

    private fun onStatusChanged(b: Boolean?) {
        model.initDevice()
    }

    private fun openDeviceDetail(view: View) {
        SmartJump.forFragment(this).startForResult(Intent(mContext, WindDeviceActivity::class.java).putExtra("id", itemId)) {
            onDetailResult(it)
        }
    }

    private fun onDetailResult(intent: Intent) {
    }

    override fun createBinding(inflater: LayoutInflater): ItemWindDashBinding {
        return ItemWindDashBinding.inflate(inflater)
    }

    override fun createViewModel(): WindDashViewModel {
        itemId = requireArguments().getInt("item", 0)
        return ViewModelProviders.of(this, DeviceIdFactory(itemId)).get(WindDashViewModel::class.java)
    }

    override fun initViews() {
        binding.setViewModel(model)
        binding.executePendingBindings()

        // All three observers are tied to the fragment's lifecycle, so they stop delivering once
        // it is destroyed.
        model.offline.observe(this, ::updateBackground)
        LiveEventKeys.homeUpdateEvent.observe(this, ::onDeviceChanged)
        LiveEventKeys.pushHomeResultEvent.observe(this, ::onStatusChanged)
        binding.root.setOnClickListener(::openDeviceDetail)
    }

    companion object Factory {
        fun newInstance(itemId: Int?): WindDashboardFragment {
            val bundle = Bundle()
            // A null id is stored as 0, the same default createViewModel falls back to.
            bundle.putInt("item", itemId ?: 0)
            return WindDashboardFragment().apply { arguments = bundle }
        }
    }
}
