/*
 * Shows one device type's devices in a list and drives a multi-select delete mode shared with the
 * parent fragment. The device type comes from the fragment arguments and selects this fragment's
 * own view model, whose device list and removal results are observed in initViews. Selection state
 * is kept in two places: the adapter holds the chosen items and the parent's DevicesViewModel
 * holds the all-selected flag and select-all events. resetState brings both back to normal mode.
 * Tapping a device opens a detail screen chosen by its type string.
 */
package com.honeywell.hch.mobilesubphone.fragment.device

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingFragment
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.databinding.FragmentDeviceItemBinding
import com.honeywell.hch.mobilesubphone.page.adddevice.DeviceTypeFactory
import com.honeywell.hch.mobilesubphone.page.bcf.BcfDeviceActivity
import com.honeywell.hch.mobilesubphone.page.bws.BwsDeviceActivity
import com.honeywell.hch.mobilesubphone.page.heat.HeatingDeviceActivity
import com.honeywell.hch.mobilesubphone.page.leak.LeakNetgateCtrlActivity
import com.honeywell.hch.mobilesubphone.page.leak.LeakSubDeviceActivity
import com.honeywell.hch.mobilesubphone.page.pou.PouDeviceActivity
import com.honeywell.hch.mobilesubphone.page.temp.TempDeviceActivity
import com.honeywell.hch.mobilesubphone.page.wind.WindDeviceActivity
import com.honeywell.hch.mobilesubphone.uitl.Enableable
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import java.io.Serializable

class DeviceItemFragment : BaseBindingFragment<FragmentDeviceItemBinding, DeviceItemViewModel>(), Enableable {

    companion object {

        /**
         * The only place that sets the "deviceType" argument; createViewModel force-unwraps it, so
         * creating the fragment any other way crashes when the view model is built.
         */
        fun newInstance(deviceType: String): DeviceItemFragment {
            val args = Bundle()
            args.putString("deviceType", deviceType)
            val fragment = DeviceItemFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val itemAdapter by lazy { DeviceItemAdapter() }

    /**
     * Lazy and taken from the parent fragment's ViewModel store, so sibling device-type tabs share
     * one instance; the !! throws if this fragment is not nested in a parent fragment at first
     * access.
     */
    val devicesViewModel by lazy {
        ViewModelProviders.of(this.parentFragment!!, null).get(DevicesViewModel::class.java)
    }

    /**
     * Leaves selection mode in both places: hides the delete bar, turns off and empties the
     * adapter selection, and redraws all rows so checkmarks vanish.
     */
    private fun resetState() {
        binding.deleteLayout.visibility = View.GONE
        itemAdapter.setSelectionMode(false)
        itemAdapter.clearSelection()
        itemAdapter.notifyDataSetChanged()
        devicesViewModel.deselectAll()
    }

    override fun createBinding(inflater: LayoutInflater): FragmentDeviceItemBinding {
        return FragmentDeviceItemBinding.inflate(inflater)
    }

    override fun createViewModel(): DeviceItemViewModel {
        val deviceType = arguments?.getString("deviceType")
        return ViewModelProviders.of(this, DeviceTypeFactory(deviceType!!)).get(DeviceItemViewModel::class.java)
    }

    /**
     * Returns true and resets the screen when the shared flag is true or not yet set; only an
     * explicit false returns false and leaves the state alone.
     */
    override fun isEnabled(): Boolean {
        val allSelected = devicesViewModel.allSelected
        return if(allSelected != null && allSelected.value != false) {
            resetState()
            true
        }else {
            false
        }
    }

    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun initViews() {
        // Deletes only a non-empty selection and then exits selection mode; with nothing selected
        // it shows a toast asking for at least one device.
        binding.delIcon.setOnClickListener {

            val items = itemAdapter.getSelectedItems()
            if(items.isNotEmpty()) {
                model.removeDevices(items)
                resetState()
            }else {
                showToast("请至少选择一个设备")
            }
        }

        // On the first emission the items are set before the adapter is attached, so attaching
        // draws them; later emissions swap the items into the attached adapter and need an
        // explicit refresh.
        model.devices.observe(this){
            if(binding.devicesView.adapter == null) {
                itemAdapter.setItems(it)
                binding.devicesView.adapter = itemAdapter
            }else {
                itemAdapter.setItems(it)
                itemAdapter.notifyDataSetChanged()
            }
        }

        // A long press on any row enters selection mode and raises the shared flag, which the
        // parent's observers and isEnabled read.
        itemAdapter.setItemLongClickListener(object : BaseBindingAdapter.OnItemLongClickListener<DeviceResponse> {
            override fun onItemLongClick(view: View, position: Int, data: DeviceResponse) {
                devicesViewModel.setAllSelected(true)
                binding.deleteLayout.visibility = View.VISIBLE
                itemAdapter.setSelectionMode(true)
            }

        })

        itemAdapter.setItemClickListener(object : BaseBindingAdapter.OnItemClickListener<DeviceResponse> {
            override fun onItemClick(view: View, position: Int, device: DeviceResponse) {
                // Picks the screen by device type; a type not listed here makes the tap do
                // nothing.
                when (device.type) {
                    "IXTool" -> {
                        startActivity(Intent(mContext, HeatingDeviceActivity::class.java).apply {
                            putExtra("id", device.deviceId)
                        })
                    }
                    "leakNetGate" -> {
                        startActivity(Intent(mContext, LeakNetgateCtrlActivity::class.java).apply {
                            putExtra("id", device.deviceId)
                            putExtra("data", device)
                        })
                    }
                    "leakSensor", "leakValve", "SmtLeakValve" -> {
                        // These three sensor and valve types share one screen and pass only the
                        // whole device object, with no separate id extra.
                        startActivity(Intent(mContext, LeakSubDeviceActivity::class.java).apply {
                            putExtra("data", device)
                        })
                    }
                    "Temp_Controller" -> {
                        // Launches through SmartJump so the result is delivered to the matching
                        // method reference below instead of to onActivityResult.
                        SmartJump.forFragment(this@DeviceItemFragment).startForResult(
                            Intent(context, TempDeviceActivity::class.java).apply {
                                putJumpExtra("id", device.deviceId)
                            }, ::onTempResult)
                    }
                    "BCF" -> {
                        SmartJump.forFragment(this@DeviceItemFragment).startForResult(
                            Intent(context, BcfDeviceActivity::class.java).apply {
                                putJumpExtra("id", device.deviceId)
                            }, ::onBcfResult)
                    }
                    "BWS" -> {
                        SmartJump.forFragment(this@DeviceItemFragment).startForResult(
                            Intent(context, BwsDeviceActivity::class.java).apply {
                                putJumpExtra("id", device.deviceId)
                            }, ::onBwsResult)
                    }
                    "POU" -> {
                        startActivity(Intent(mContext, PouDeviceActivity::class.java).apply {
                            putExtra("id", device.deviceId)
                        })
                    }
                    "Wind" -> {
                        SmartJump.forFragment(this@DeviceItemFragment).startForResult(
                            Intent(context, WindDeviceActivity::class.java).apply {
                                putJumpExtra("id", device.deviceId)
                            }, ::onWindResult)
                    }
                }
            }
        })

        // Passes to the parent whether any item is selected, so it can update its selection text.
        itemAdapter.setSelectionListener(object : SelectionListener {
            override fun onSelectionChanged(hasSelection: Boolean) {
                devicesViewModel.updateSelectText(hasSelection)
            }
        })

        model.removeSuccess.observe(this) {
            resetState()
        }

        LiveEventKeys.homeUpdateEvent.observe(this) {
            model.initDevice()
        }

        // When the parent clears the flag, for example from its own controls, this tab also leaves
        // selection mode.
        devicesViewModel.allSelected.observe(this) {
            if(!it) {
                resetState()
            }
        }

        devicesViewModel.selectAllEvent.observe(this) {
            itemAdapter.selectAll(it)
        }
    }

    // Puts an extra by its runtime type; unsupported types are rejected.
    private fun Intent.putJumpExtra(key: String, value: Any?) {
        // Int and String values are also Serializable, so the specific branches must come first to
        // pick their typed putExtra overloads; null and any other type reach the throw.
        when (value) {
            is Int -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is String -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            else -> throw IllegalArgumentException("请扩充要传输的数据类型")
        }
    }

    /**
     * Receives the result of the temperature controller screen started from the item click.
     */
    private fun onTempResult(result: Intent?) {
    }

    private fun onWindResult(result: Intent?) {
    }

    private fun onBwsResult(result: Intent?) {
    }

    private fun onBcfResult(result: Intent?) {
    }
}
