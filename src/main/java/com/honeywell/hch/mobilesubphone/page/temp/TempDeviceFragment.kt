/*
 * Shows one temperature device and sends the user to its leak-network info or scheduling screen.
 * The device id arrives in the "deviceId" argument and feeds a TempViewModel scoped to this
 * fragment, apart from the one its activity holds. initViews binds that model and wires the button
 * clicks. It also re-initializes the device whenever the home-result event fires.
 */
package com.honeywell.hch.mobilesubphone.page.temp

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.databinding.FragmentTempMainBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.page.detail.LeakNetInfoActivity
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import model.ItemState
import java.io.Serializable

class TempDeviceFragment : BaseBindingFragment<FragmentTempMainBinding, TempViewModel>() {

    private var deviceId = 0
    override fun createBinding(inflater: LayoutInflater): FragmentTempMainBinding = FragmentTempMainBinding.inflate(inflater)

    override fun createViewModel(): TempViewModel {
        // requireArguments throws when the fragment was created without arguments. An arguments
        // bundle that lacks the key yields a device id of 0.
        deviceId = requireArguments().getInt("deviceId", 0)
        return ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(TempViewModel::class.java)
    }

    companion object {
        /**
         * The id is stored under "deviceId", the key createViewModel reads. The hosting activity
         * itself uses "id".
         */
        fun newInstance(id: Int): TempDeviceFragment = TempDeviceFragment().apply {arguments = Bundle().apply {putInt("deviceId", id)}}
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        binding.viewModel = model
        binding.executePendingBindings()
        binding.leakNetInfoButton.setOnClickListener {
            // The single pair always holds deviceId, an Int, so the when below takes its Int
            // branch and the target activity receives the id under "id".
            val pairs = arrayOf<Pair<String, Any>>("id" to deviceId)
            val intent = Intent(context, LeakNetInfoActivity::class.java)
            val pair = pairs[0]
            when (val second = pair.second) {
                is Int -> intent.putExtra(pair.first, second)
                is Double -> intent.putExtra(pair.first, second)
                is String -> intent.putExtra(pair.first, second)
                is Serializable -> intent.putExtra(pair.first, second)
                is Parcelable -> intent.putExtra(pair.first, second)
                else -> throw IllegalArgumentException("\u8bf7\u6269\u5145\u8981\u4f20\u8f93\u7684\u6570\u636e\u7c7b\u578b")
            }
            // The result callback is empty, so nothing here reacts to what the opened screen
            // returns.
            SmartJump.forFragment(this).startForResult(intent) { }
        }
        binding.bottomStateView.setOnClickListener {
            val pairs = arrayOf<Pair<String, Any>>("id" to deviceId)
            val intent = Intent(context, TempShowSchedulingActivity::class.java)
            val pair = pairs[0]
            when (val second = pair.second) {
                is Int -> intent.putExtra(pair.first, second)
                is Double -> intent.putExtra(pair.first, second)
                is String -> intent.putExtra(pair.first, second)
                is Serializable -> intent.putExtra(pair.first, second)
                is Parcelable -> intent.putExtra(pair.first, second)
                else -> throw IllegalArgumentException("\u8bf7\u6269\u5145\u8981\u4f20\u8f93\u7684\u6570\u636e\u7c7b\u578b")
            }
            // As with the leak-info button, the returned result is ignored.
            SmartJump.forFragment(this).startForResult(intent) { }
        }
        // The fragment is the observer's lifecycle owner, so the device reloads only while the
        // fragment is active.
        LiveEventKeys.pushHomeResultEvent.observe(this) {
            model.initDevice()
        }
        // Resets the bottom view to NORMAL every time initViews runs.
        binding.bottomStateView.setState(ItemState.NORMAL)
        binding.leftStateView.setOnClickListener { model.onThirdAction() }
    }
}
