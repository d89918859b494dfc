/*
 * Shows one device's fan speeds and warnings. The "id" extra keys the view model, which is then
 * bound to the layout. The back button finishes the activity, and the network-info and schedule
 * buttons start their screens with the id. Fan-speed options and warnings arrive as LiveData. A
 * tap on a fan option sends its position to setFanSpeed. A push-home event makes the view model
 * run initDevice again.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.databinding.ActivityWindDeviceBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.page.detail.LeakNetInfoActivity
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywellhome.waterleakage.mobilesubphone.R

class WindDeviceActivity @JvmOverloads constructor(@LayoutRes private val layoutRes: Int = R.layout.activity_wind_device):BaseBindingActivity<ActivityWindDeviceBinding,WindDeviceViewModel>(){

    private val fanAdapter:WindFanAdapter by lazy { WindFanAdapter() }

    private val warnAdapter:WindWarnAdapter by lazy { WindWarnAdapter() }

    private var deviceId=0

    override fun createViewModel(): WindDeviceViewModel {
        deviceId=intent.getIntExtra("id",0)
        return ViewModelProviders.of(this,DeviceIdFactory(deviceId)).get(WindDeviceViewModel::class.java)
    }

    private fun onNetInfoClicked(view: View){
        startActivity(Intent(this,LeakNetInfoActivity::class.java).apply {
            putExtra("id",deviceId)
        })
    }

    private fun onBackClicked(view: View){
        finish()
    }

    private fun onScheduleClicked(view: View){
        startActivity(Intent(this,WindDeviceScheduleActivity::class.java).apply {
            putExtra("id",deviceId)
        })
    }

    /**
     * The Boolean value is ignored; every emission, including null, calls initDevice.
     */
    private fun onInitDeviceRequested(request:Boolean?){
        defaultViewModel.initDevice()
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding=this.binding
        // Gives the layout access to the view model so its bound expressions can read view-model
        // state.
        binding.setViewModel(defaultViewModel)
        binding.netInfo.setOnClickListener {
            onNetInfoClicked(it)
        }
        binding.back.setOnClickListener {
            onBackClicked(it)
        }
        binding.warnList.run {
            adapter=warnAdapter
        }
        binding.executePendingBindings()

        // The position of the tapped option is used directly as the speed index.
        fanAdapter.setItemClickListener(object :BaseBindingAdapter.OnItemClickListener<String>{
            override fun onItemClick(v: View, position: Int, bean: String) {
                defaultViewModel.setFanSpeed(position)
            }
        })
        findViewById<Button>(com.honeywell.hch.mobilesubphone.R.id.wind_schedule).setOnClickListener {
            onScheduleClicked(it)
        }

        LiveEventKeys.pushHomeResultEvent.observe(this, androidx.lifecycle.Observer {
            onInitDeviceRequested(it)
        })

        defaultViewModel.fanSpeedOptions.observe(this, object:androidx.lifecycle.Observer<List<String>>{
            override fun onChanged(t: List<String>) {
                fanAdapter.run {
                    // Selection and enabled state are refreshed on every emission from the view
                    // model's current fanSpeed and powerOn.
                    setSelectedPosition(defaultViewModel.fanSpeed)
                    setItemEnabled(defaultViewModel.powerOn.get())
                    // When the option count changes, for example from 3 options to 4, the grid
                    // gets one column per option so all options fit in one row, and the adapter is
                    // attached again. Otherwise only the items are replaced.
                    if(itemCount!=t!!.size){
                        binding.fanList.layoutManager=GridLayoutManager(this@WindDeviceActivity,t!!.size)
                        setItems(t!!)
                        binding.fanList.run {
                            adapter=fanAdapter
                        }
                    }else{
                        setItems(t!!)
                    }
                }

            }
        })

        // Each emission replaces the warning rows with the new list.
        defaultViewModel.warnings.observe(this,object :androidx.lifecycle.Observer<List<String>>{
            override fun onChanged(t: List<String>) {
                warnAdapter.setItems(t)
            }
        })

    }
}
