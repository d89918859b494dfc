/*
 * A screen that sends one group command to the devices the user selects. The command kind comes
 * from the "type" intent extra. The view model's devices LiveData fills GroupListAdapter, and
 * tapping a row toggles that device's id in the adapter's selection. Confirming through a dialog
 * switches the adapter to mode 1, shows the progress view, and passes type, the selected ids and
 * targetTemp to sendGroupCommand. resultIds later hides the progress view and hands the successful
 * ids to the adapter. The temperature wheel is visible only for type 4.
 */
package com.honeywell.hch.mobilesubphone.page.quickcontrol

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.databinding.ActivityGroupControlBinding
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

class GroupControlActivity(private val layoutId: Int = R.layout.activity_group_control) :
    BaseBindingActivity<ActivityGroupControlBinding, GroupControlViewModel>() {

    companion object

    /**
     * Because it is lazy, the intent is read on first use rather than at construction; a missing
     * extra gives 0.
     */
    val type: Int by lazy { intent.getIntExtra("type", 0) }
    val adapter: GroupListAdapter by lazy { GroupListAdapter() }
    /**
     * targetTemp stays 100 unless the wheel reports a selection, and it is sent for every type.
     */
    private var targetTemp = 100

    private fun setupTempWheel() {
        // For any type other than 4, the wheel is hidden but still populated, and INVISIBLE keeps
        // its layout space.
        if (type != 4) {
            binding.wheelView.visibility = View.INVISIBLE
        }

        val options = ArrayList<String>()
        options.add("-")

        // The range gives 45 temperatures (100, 105 … 320), so the wheel holds 46 entries after
        // "-".
        for (temp in 100..320 step 5) {
            options.add(AppUtils.formatTemperature(temp))
        }

        // The wheel reports an index, which is mapped back through the same list and parsed into
        // targetTemp.
        setupWheelView(options) { item ->
            setTargetTemp(AppUtils.parseTemperature(options[item]))
        }
    }

    private fun setupTypeTitle() {
        binding.actionBar.backButton.setOnClickListener(this::onBackClick)
        // The titles read away, sleep, normal, shutdown and temperature group control for types 0
        // to 4; any other type shows "not set".
        binding.actionBar.titleText.text = when (type) {
            0 -> "离家群组控制"
            1 -> "睡眠群组控制"
            2 -> "常规群组控制"
            3 -> "关机群组控制"
            4 -> "温度群组控制"
            else -> "未设定"
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun setupWheelView(options: List<String>, onItemSelected: (Int) -> Unit) {
        val wheelView = binding.wheelView
        wheelView.setTextColorCenter(ContextCompat.getColor(this, R.color.black))
        wheelView.setAlphaGradient(true)
        wheelView.setTextSize(20f)
        wheelView.setLineSpacingMultiplier(1.2f)
        // The starting item is the position of the entry equal to "10"; indexOf returns -1 when no
        // entry matches.
        wheelView.currentItem = options.indexOf("10")
        wheelView.adapter = ArrayWheelAdapter(options)
        wheelView.setOnItemSelectedListener(onItemSelected)
    }

    private fun onConfirmClick(view: View) {
        // The dialog asks the user to confirm group control of the devices. Only confirming runs
        // onConfirmed; the cancel action is null.
        showConfirmCancelDialog("确认群控设备吗？", this::onConfirmed, null)
    }

    private fun onConfirmed(view: View?) {
        adapter.setMode(1)
        binding.progressView.visibility = View.VISIBLE
        defaultViewModel.sendGroupCommand(type, adapter.selectedIds, targetTemp)
    }

    override fun createViewModel(): GroupControlViewModel {
        // With a null factory, ViewModelProviders uses its default factory to create
        // GroupControlViewModel.
        return ViewModelProviders.of(this, null).get(GroupControlViewModel::class.java)
    }

    fun setTargetTemp(temp: Int) {
        targetTemp = temp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = defaultViewModel

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.bank_FF6C6C6C)))
        binding.recyclerView.addItemDecoration(divider)
        binding.confirmButton.setOnClickListener(this::onConfirmClick)
        binding.executePendingBindings()

        adapter.setItemClickListener(object : BaseBindingAdapter.OnItemClickListener<DeviceResponse> {
            override fun onItemClick(view: View, position: Int, data: DeviceResponse) {
                adapter.toggleSelection(data.deviceId)
                // isNullOrEmpty also treats a null selection as empty, which shows the empty tip.
                if (adapter.selectedIds.isNullOrEmpty()) {
                    binding.emptyTip.visibility = View.VISIBLE
                    binding.selectedTip.visibility = View.INVISIBLE
                } else {
                    binding.emptyTip.visibility = View.INVISIBLE
                    binding.selectedTip.visibility = View.VISIBLE
                }
            }
        })

        setupTempWheel()
        setupTypeTitle()
        // Each emission replaces the adapter's whole item list.
        defaultViewModel.devices.observe(this) { data -> adapter.setItems(data) }
        // A result arriving ends the progress state started in onConfirmed.
        defaultViewModel.resultIds.observe(this) { data ->
            binding.progressView.visibility = View.GONE
            adapter.setSuccessIds(data)
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

}
