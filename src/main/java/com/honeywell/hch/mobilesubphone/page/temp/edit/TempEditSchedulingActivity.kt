/*
 * Builds the schedule-editing screen from two intent extras: the device id, which feeds
 * DeviceIdFactory to create the view model, and a boolean mode flag. Two lists are wired up:
 * weekday labels in TempEditTitleDayAdapter and time slots in TempEditSchedulingAdapter. The slot
 * list is fed only by the view model's schedule LiveData. When the flag is true, tapping a day
 * selects it in both the view model and the adapter, and save sends the day schedule. When it is
 * false, the weekday list stays hidden behind an empty view until tvAdd posts a fresh list, and
 * save then either replaces the selected days' schedules or sends the group schedule.
 */
package com.honeywell.hch.mobilesubphone.page.temp.edit

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.data.THScheduleDayInfo
import com.honeywell.hch.mobilesubphone.databinding.ActivityTempSchedulingEditBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywellhome.waterleakage.mobilesubphone.R

/**
 *
 * scheduling 编辑页
 *
 */
class TempEditSchedulingActivity(@LayoutRes private val layoutResId: Int = R.layout.activity_temp_scheduling_edit)
    : BaseBindingActivity<ActivityTempSchedulingEditBinding, TempEditSchedulingViewModel>() {
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    companion object {
        val TAG = "Model";
    }


    /**
     * Set only inside createViewModel, so it holds the intent value from that call onward.
     */
    private var deviceId: Int =0;

    /**
     * Read under the key TAG and defaults to true when the extra is absent, so a caller that omits
     * it gets the day-style layout.
     */
    val modeFlag: Boolean by lazy {
        intent.getBooleanExtra(TAG, true)
    }

    override fun createViewModel(): TempEditSchedulingViewModel {
        // A missing "id" extra yields 0, which is then passed to the factory.
        deviceId = intent.getIntExtra("id", 0);
        return ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(TempEditSchedulingViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    val dayAdapter: TempEditTitleDayAdapter by lazy {
        TempEditTitleDayAdapter(modeFlag)
    }

    val scheduleAdapter: TempEditSchedulingAdapter by lazy {
        TempEditSchedulingAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val days: MutableList<String> = mutableListOf(
            "周一",
            "周二", "周三",
            "周四", "周五",
            "周六", "周日"
        )
        // Day mode needs no tvAdd, so tvAdd is INVISIBLE rather than GONE and keeps its layout
        // space.
        binding.viewModel = defaultViewModel
        binding.actionBar.titleText.setText(getString(R.string.scheduleSettingTitle))

        binding.actionBar.backButton.setOnClickListener({
            finish()
        })
        binding.tvMode.setText(
            if (modeFlag) "天" else "组"
        )

        dayAdapter.setItems(days)
        dayAdapter.setItemClickListener(
            object : BaseBindingAdapter.OnItemClickListener<String> {
                override fun onItemClick(v: View, position: Int, data: String) {
                    // The view model gets the day's index in the fixed label list, and the adapter
                    // gets the row position; with these seven distinct labels the two match.
                    defaultViewModel.selectDay(days.indexOf(data));
                    dayAdapter.selectDay(position)
                }
            })
        binding.recyclerView.setAdapter(dayAdapter)
        binding.rvSchedule.setAdapter(scheduleAdapter)
        // With modeFlag true the weekday list shows and the empty view hides; with false it is the
        // reverse.
        binding.recyclerView.visibility = if (modeFlag) View.VISIBLE else View.GONE
        binding.emptyView.visibility = if (!modeFlag) View.VISIBLE else View.GONE
        binding.tvAdd.visibility = if (modeFlag) View.INVISIBLE else View.VISIBLE
        binding.tvAdd.setOnClickListener({
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // postValue delivers asynchronously, and it reaches the slot adapter only through the
            // observer registered below.
            defaultViewModel.getScheduleList().postValue(THScheduleDayInfo().list)
        })
        binding.tvSave.setOnClickListener { _ ->
            if (modeFlag) {
                defaultViewModel.sendDaySchedule()
            } else {
                // Visibility doubles as state here: the list becomes visible in this mode only
                // after tvAdd was tapped, so save picks between replacing the chosen days'
                // schedules and sending the group schedule.
                if (binding.recyclerView.visibility == View.VISIBLE) {
                    defaultViewModel.replaceSelectedSchedules(
                        dayAdapter.getSelectedDays(),
                        scheduleAdapter.items
                    )
                } else {
                    defaultViewModel.sendGroupSchedule()
                }
            }

        }
        binding.executePendingBindings()
        // Resetting selection first collapses any open wheel row. setSelectedPosition toggles, but
        // -1 gives -1 whether the old value was -1 or, for example, 2.
        defaultViewModel.getScheduleList().observe(this, Observer {
            scheduleAdapter.setSelectedPosition(-1)
            scheduleAdapter.setItems(it)
        })
        // Called after the observer is registered, so LiveData values emitted from here on reach
        // the adapter.
        defaultViewModel.setDayModel(modeFlag)
    }

}
