/*
 * Binds each ScheduleInfo to a row showing name, time, temperature and an on/off toggle. Only the
 * row at selectedPosition also shows two wheels, one for temperature and one for the time slot.
 * Tapping a row dispatches the click and then toggles that selection, rebinding all rows. Wheel
 * picks and the toggle write straight into the bound bean, so edits live in the items that the
 * activity later hands to the view model.
 */
package com.honeywell.hch.mobilesubphone.page.temp.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.data.ScheduleInfo
import com.honeywell.hch.mobilesubphone.databinding.ItemTempScheduleBinding
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywell.hch.mobilesubphone.widget.SWheelView
import com.honeywellhome.waterleakage.mobilesubphone.R
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

/**
 * 日程时段列表
 */
class TempEditSchedulingAdapter : BaseBindingAdapter<ItemTempScheduleBinding, ScheduleInfo>() {
    /**
     * 当前选中位置
     */
    private var selectedPosition = -1;


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTempScheduleBinding {
        return ItemTempScheduleBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(binding: ItemTempScheduleBinding, position: Int, bean: ScheduleInfo) {
        binding.name.text = bean.name
        binding.time.text = bean.showTime
        binding.temp.text = bean.showTemp
        binding.ivState.isSelected = bean.on
        // Wheels are rebuilt on every bind of the selected row, so they always start from the
        // bean's current values.
        if (selectedPosition == position) {
            setupTempWheel(binding, bean)
            setupPeriodWheel(binding, bean)
            binding.wheelPeriod.visibility = View.VISIBLE
            binding.wheelTemp.visibility = View.VISIBLE
        } else {
            binding.wheelPeriod.visibility = View.GONE
            binding.wheelTemp.visibility = View.GONE
        }
        // Flips the bean in place without rebinding; only this row's icon is updated.
        binding.ivState.setOnClickListener({
            bean.on = !bean.on
            binding.ivState.isSelected = bean.on
        })


        binding.executePendingBindings()
    }

    private fun setupTempWheel(binding: ItemTempScheduleBinding, bean: ScheduleInfo) {
        // Index 0 is "-", followed by 45 formatted values from 100 to 320 in steps of 5, for 46
        // entries in total.
        val optItems = arrayListOf<String>().apply {
            add("-")
            (100..320 step 5).forEach {
                add(AppUtils.formatTemperature(it))
            }
        }
        setupWheel(binding.wheelTemp, optItems, bean.showTemp) { index ->
            bean.showTemp = optItems.get(index)
            binding.temp.text = bean.showTemp
        }
    }

    private fun setupPeriodWheel(binding: ItemTempScheduleBinding, bean: ScheduleInfo) {
        // The range is inclusive, so there are 97 slot strings, for indices 0 through 96.
        val optItems = arrayListOf<String>().apply {
            (0..96).forEach {
                add(AppUtils.formatTimeSlot(it))
            }
        }
        setupWheel(binding.wheelPeriod, optItems, bean.showTime) { index ->
            bean.setShowName(optItems.get(index))
            binding.time.text = bean.showTime
        }

    }

    private fun setupWheel(
        wheel: SWheelView,
        optItems: List<String>,
        now: String,
        function: (index: Int) -> Unit
    ) {
        wheel.setTextColorCenter(wheel.resources.getColor(R.color.black))
        wheel.setAlphaGradient(true)
        wheel.textSize = 20f;
        wheel.setLineSpacingMultiplier(1.2f)
        // List.indexOf returns -1 when the current text is not among the options. The position is
        // set before the adapter is attached.
        wheel.currentItem = optItems.indexOf(now)
        wheel.adapter = ArrayWheelAdapter(optItems)
        wheel.setOnItemSelectedListener { function.invoke(it) };
    }

    fun setSelectedPosition(value: Int) {
        // Toggle semantics: with selectedPosition 2, passing 2 collapses it to -1, while passing 3
        // moves it to 3. Every call rebinds all rows.
        selectedPosition = if (selectedPosition == value) -1 else value;
        notifyDataSetChanged()
    }

    /**
     * Listeners run first, then the tapped row opens or closes.
     */
    override fun dispatchItemClick(v: View, position: Int, bean: ScheduleInfo) {
        super.dispatchItemClick(v, position, bean)
        setSelectedPosition(position)
    }

}
