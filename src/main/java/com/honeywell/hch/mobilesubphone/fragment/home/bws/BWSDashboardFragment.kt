/*
 * Shows one BWS device's dashboard card. It reads the device id from its arguments, builds a
 * per-fragment BWSDashViewModel through DeviceIdFactory, and binds that model to the layout. It
 * tints the device image gray while the model's offlineEvent reports true, reloads the model on
 * the home-update and push-result events, and opens BwsDeviceActivity for the same id on tap.
 * Create it with newInstance, which writes the "item" argument that createViewModel reads.
 */
package com.honeywell.hch.mobilesubphone.fragment.home.bws

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.ItemBwsDashBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.page.bws.BwsDeviceActivity
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywellhome.waterleakage.mobilesubphone.R

class BWSDashboardFragment : BaseBindingFragment<ItemBwsDashBinding, BWSDashViewModel>() {
    /**
     * Set in createViewModel from the "item" argument and later sent as the "id" extra on click;
     * it stays 0 if the argument is absent.
     */
    private var deviceId = 0

    override fun createBinding(inflater: LayoutInflater): ItemBwsDashBinding {
        return ItemBwsDashBinding.inflate(inflater)
    }

    override fun createViewModel(): BWSDashViewModel {
        deviceId = requireArguments().getInt("item", 0)
        // Scoped to this fragment, so each pager page gets its own model for its own id.
        return ViewModelProviders.of(this, DeviceIdFactory(deviceId))
            .get(BWSDashViewModel::class.java)
    }

    override fun initViews() {

        binding.viewModel = model
        // Applies the model binding at once rather than waiting for the next frame.
        binding.executePendingBindings()

        model.offlineEvent.observe(this, Observer {
            if (it) {
                binding.ivDevice.imageTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            mContext!!,
                            R.color.text_gray
                        )
                    )
            } else {
                // Clearing the tint restores the image's own colors when the device is reported
                // online again.
                binding.ivDevice.imageTintList = null
            }
        })
        // Both global events trigger the same reload, so the card refreshes whichever source
        // reports new home data.
        LiveEventKeys.homeUpdateEvent.observe(this, Observer {
            model.initDevice()
        })

        LiveEventKeys.pushHomeResultEvent.observe(this, Observer {
            model.initDevice()
        })
        binding.root.setOnClickListener {
            startActivity(Intent(mContext, BwsDeviceActivity::class.java).also {
                it.putExtra("id", deviceId)
            })
        }



    }

    companion object Factory {
        fun newInstance(id: Int?): BWSDashboardFragment {
            val fragment = BWSDashboardFragment()
            val args = Bundle()
            // A null id becomes 0, the same default that createViewModel uses when reading it
            // back.
            args.putInt("item", id ?: 0)
            fragment.setArguments(args)
            return fragment
        }
    }
}
