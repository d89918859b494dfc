/*
 * Shows a leak gateway and the devices paired to it. The "id" extra selects the LeakViewModel
 * through DeviceIdFactory, and the view model's values are bound into the layout. reload refreshes
 * the view model and the child list from HomeDataRepository. It runs on create, on a home push
 * event, and after the info page returns. Each child row shows its name, type and online state,
 * and opens LeakSubDeviceActivity.
 */
package com.honeywell.hch.mobilesubphone.page.leak

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.constant.DeviceType
import com.honeywell.hch.mobilesubphone.databinding.ActivityLeakNetgateCtrlBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.page.detail.LeakNetInfoActivity
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject

/**
 * Leak gateway status page: room, name, model, online and alarm state from LeakViewModel, and the
 * sensors and valves paired to this gateway. Extras: "id" (device id), "data" (its DeviceResponse).
 */
class LeakNetgateCtrlActivity : BaseBindingActivity<ActivityLeakNetgateCtrlBinding, LeakViewModel>() {

    private var deviceId = 0
    private var device: DeviceResponse? = null
    private val adapter = SubDeviceAdapter()

    /**
     * The extras are read here because the factory needs deviceId. A missing "id" gives 0.
     */
    override fun createViewModel(): LeakViewModel {
        deviceId = intent.getIntExtra("id", 0)
        device = intent.getParcelableExtra("data")
        return ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(LeakViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.activity_leak_netgate_ctrl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = defaultViewModel
        binding.backButton.setOnClickListener { finish() }
        binding.tvMore.setOnClickListener {
            val intent = Intent(this, LeakNetInfoActivity::class.java)
            intent.putExtra("id", deviceId)
            intent.putExtra("data", device)
            startActivityForResult(intent, 0)
        }
        binding.subDeviceList.layoutManager = LinearLayoutManager(this)
        binding.subDeviceList.adapter = adapter
        // Applies the view model's bound values at once rather than on the next frame.
        binding.executePendingBindings()
        // Observed with this activity as owner, so pushes stop once it is destroyed.
        LiveEventKeys.pushHomeResultEvent.observe(this) { reload() }
        reload()
    }

    /**
     * Reloads after any return from the info page, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The name or room may have been edited on the info page.
        reload()
    }

    /**
     * Assigning items redraws the whole list through notifyDataSetChanged.
     */
    private fun reload() {
        defaultViewModel.reload()
        adapter.items = HomeDataRepository.getInstance().getChildDevices(deviceId)
    }

    private fun openSubDevice(child: DeviceResponse) {
        val intent = Intent(this, LeakSubDeviceActivity::class.java)
        intent.putExtra("data", child)
        startActivity(intent)
    }

    /**
     * It is an inner class so row clicks can reach openSubDevice.
     */
    private inner class SubDeviceAdapter : RecyclerView.Adapter<SubDeviceAdapter.Holder>() {
        var items: List<DeviceResponse> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        /**
         * Uses the platform two-line row: text1 holds the name, text2 the type and state.
         */
        inner class Holder(parent: ViewGroup) : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {
            val name: TextView = itemView.findViewById(android.R.id.text1)
            val state: TextView = itemView.findViewById(android.R.id.text2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(parent)

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val child = items[position]
            holder.name.text = child.deviceName
            // A null runStatus parses as "{}", and bad JSON gives null. Both cases end as offline,
            // as does a missing "online" key.
            val status = kotlin.runCatching { JSONObject(child.runStatus ?: "{}") }.getOrNull()
            val online = status?.optBoolean("online", false) ?: false
            // The type name, two spaces, then the online or offline word.
            holder.state.text = "${DeviceType.getDeviceTypeName(child.type, resources)}  " +
                if (online) "在线" else "离线"
            holder.itemView.setOnClickListener { openSubDevice(child) }
        }
    }
}
