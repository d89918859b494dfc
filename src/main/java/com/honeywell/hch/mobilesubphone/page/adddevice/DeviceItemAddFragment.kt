/*
 * Shows the device models that can be added for one device category and, when one is tapped,
 * checks device limits before opening the matching setup screen. The category string comes from
 * the arguments set by newInstance. It passes through DeviceTypeFactory into
 * DeviceAddItemViewModel, whose LiveData list replaces the adapter's data on every change. A tap
 * looks up the item by position, branches on its type string and checks counts from the view model
 * or HomeDataRepository before starting an activity. Build the fragment with newInstance, since
 * createViewModel asserts that the "deviceType" argument is non-null.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.BaseQuickAdapter
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.data.Location
import com.honeywell.hch.mobilesubphone.data.constant.DeviceSku
import com.honeywell.hch.mobilesubphone.databinding.FragmentDeviceItemBinding
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.page.adddevice.leak.AddLeakMainActivity
import com.honeywell.hch.mobilesubphone.page.adddevice.pou.AddPouMainActivity
import com.honeywell.hch.mobilesubphone.page.leak.LeakBindActivity
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import com.honeywellhome.waterleakage.mobilesubphone.R
import deviceitem.DeviceItem
import java.io.Serializable

class DeviceItemAddFragment :
    BaseBindingFragment<FragmentDeviceItemBinding, DeviceAddItemViewModel>() {

    /**
     * Starts empty and is created on first access; the public adapter property returns this same
     * instance, so initViews and updateList work on one object.
     */
    private val adapterLazy by lazy { DeviceAddAdapter(ArrayList()) }

    private fun updateList(list: List<DeviceItem>) {
        adapter.setNewData(list)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The lambda's own adapter parameter shadows the property, so this.adapter is used; the !!
        // throws if the position has no item.
        val deviceItem = this.adapter.getItem(i)!!
        // The total cap is checked before any type rule, so with 30 or more devices no screen
        // opens for any type.
        if (model.getDeviceCount() >= 30) {
            showToast(getString(R.string.limit_bind_device_num))
            return
        }
        when (deviceItem.type) {
            "leakNetGate" -> {
                // Only one gateway is allowed: if the repository already holds one, only a toast
                // is shown.
                val gatewayDevice =
                    HomeDataRepository.getInstance().findGatewayDevice()
                if (gatewayDevice != null) {
                    showToast(getString(R.string.netgete_limit_tip))
                } else {
                    val intent = Intent(
                        mContext,
                        AddLeakMainActivity::class.java
                    )
                    // The flag is true only when the sku equals New_Water_NetGate; the key comes
                    // from AddLeakMainActivity, so sender and receiver use the same name.
                    intent.putExtra(
                        AddLeakMainActivity.getSmtKey(),
                        deviceItem.sku == DeviceSku.New_Water_NetGate
                    )
                    startActivity(intent)
                }
            }
            "Wind" -> {
                //check wind device num
                val selectedLocation: Location? =
                    HomeDataRepository.getInstance().getSelectedLocation()
                val list = selectedLocation?.getDeviceByType("Wind")
                // With no selected location the list is null and adding is allowed; with 2 "Wind"
                // devices the screen opens, and with 3 the wind_max_tip toast is shown instead.
                if (list == null || list.size < 3) {
                    val pairs = arrayOf<Pair<String, Any?>>("type" to deviceItem.type)
                    val intent = Intent(context, AddPouMainActivity::class.java)
                    // Put the extra according to its runtime type
                    val pair = pairs[0]
                    // The only value here is the type String, so the String branch stores it under
                    // "type".
                    when (val second = pair.second) {
                        is Int -> intent.putExtra(pair.first, second)
                        is Double -> intent.putExtra(pair.first, second)
                        is String -> intent.putExtra(pair.first, second)
                        is Serializable -> intent.putExtra(pair.first, second)
                        is Parcelable -> intent.putExtra(pair.first, second)
                        else -> throw IllegalArgumentException("\u8bf7\u6269\u5145\u8981\u4f20\u8f93\u7684\u6570\u636e\u7c7b\u578b")
                    }

                    // The result is routed to onResultIntent through SmartJump, bound to this
                    // fragment.
                    SmartJump.forFragment(this).startForResult(intent,
                        SmartJump.IntentResultCallback { intent ->
                            onResultIntent(intent)
                        })
                } else {
                    showToast(getString(R.string.wind_max_tip))
                }
            }
            "leakSensor", "leakValve", "SmtLeakValve" -> {
                //if leak sub device limit reach, show toast , not goto...
                if (model.isChildLimitReached()) {
                    showToast(getString(R.string.leak_sub_full))
                } else {
                    // The type and sku are both passed, so one bind screen serves the sensor and
                    // both valve types.
                    val intent = Intent(mContext, LeakBindActivity::class.java)
                    intent.putExtra("type", deviceItem.type)
                    intent.putExtra("sku", deviceItem.sku)
                    startActivity(intent)
                }
            }
            else -> {
                // Any other type has no type-specific count check, only the 30-device cap, and
                // opens without a result callback.
                val intent = Intent(mContext, AddPouMainActivity::class.java)
                intent.putExtra("type", deviceItem.type)
                startActivity(intent)
            }
        }
    }

    // The result is not used
    private fun onResultIntent(intent: Intent) {

    }

    val adapter
        get() = adapterLazy

    override fun createBinding(inflater: LayoutInflater): FragmentDeviceItemBinding {
        return FragmentDeviceItemBinding.inflate(inflater)
    }

    override fun createViewModel(): DeviceAddItemViewModel {
        val type = arguments?.getString("deviceType")
        // The factory runs only when no view model exists yet for this fragment; a missing
        // "deviceType" argument throws at the !!.
        return ViewModelProviders.of(this, DeviceTypeFactory(type!!)).get(DeviceAddItemViewModel::class.java)
    }

    override fun initViews() {
        binding.devicesView.adapter = adapter
        binding.executePendingBindings()
        // The fragment is the lifecycle owner, so list updates arrive only while it is active and
        // stop when it is destroyed.
        model.getDeviceListLiveData().observe(this, Observer { updateList(it) })
        // The function reference matches the listener's (adapter, view, position) signature.
        adapter.setOnItemClickListener(::onItemClick)
    }

    companion object Factory {
        /**
         * This is the only place shown that sets the "deviceType" argument, which createViewModel
         * requires.
         */
        fun newInstance(deviceType: String): DeviceItemAddFragment {
            val fragment = DeviceItemAddFragment()
            val bundle = Bundle()
            bundle.putString("deviceType", deviceType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
