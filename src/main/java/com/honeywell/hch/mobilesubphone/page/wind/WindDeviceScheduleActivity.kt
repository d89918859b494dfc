/*
 * Shows one device's schedule for a selected day in a swipeable list and opens the add, edit and
 * copy screens. The device id comes from the launching intent and keys the view model through
 * DeviceIdFactory; the view model's schedule live data then feeds the adapter. The add, copy and
 * row-tap actions each serialize the view model's schedule list to JSON with Gson. They pass it,
 * with the id and selected day index, as extras to a screen started for result. The result
 * callbacks are empty, so the list is refreshed only by the app-wide schedule-change and push-home
 * events observed at the end of onCreate.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import com.honeywell.hch.mobilesubphone.page.setting.pairs
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.base.recyclerview.BaseBindingAdapter
import com.honeywell.hch.mobilesubphone.data.ScheduleInfo
import com.honeywell.hch.mobilesubphone.databinding.ActivityWindDeviceScheduleBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.SmartJump
import com.honeywellhome.waterleakage.mobilesubphone.R
import kotlinx.android.synthetic.main.activity_wind_device_schedule.*

class WindDeviceScheduleActivity(
        @LayoutRes
        private val layoutId: Int = R.layout.activity_wind_device_schedule
) : BaseBindingActivity<ActivityWindDeviceScheduleBinding, WindDeviceScheduleViewModel>() {

    // Stays null until onCreate attaches it; row taps use it to close that row's swipe menu before
    // leaving the list.
    private var swipeMenuHelper: SwipeMenuHelper? = null

    // Private, so no getter clashes with Context.getDeviceId() (API 34).
    private var deviceId: Int = 0

    private val activity by lazy { this }

    // Lazy, so the adapter is built on first use in onCreate, when its delete buttons will call
    // back into this activity.
    val adapter by lazy { WindDeviceScheduleAdapter() }

    // Called from the adapter's delete button with the row position; the period is cleared only
    // when the dialog's confirm action runs, and null is passed for the cancel action.
    fun confirmDelete(position: Int) {
        showConfirmCancelDialog("删除日程", { viewModel.clearPeriod(position) }, null, getString(R.string.common_ok1))
    }

    override fun createViewModel(): WindDeviceScheduleViewModel {
        // Reading the extra here also fills deviceId, which every jump below forwards as "id"; a
        // missing extra gives 0.
        deviceId = intent.getIntExtra("id", 0)
        return ViewModelProviders
                .of(
                        this,
                        DeviceIdFactory(deviceId))
                .get(WindDeviceScheduleViewModel::class.java)
    }

    // Returns the constructor's layout, which defaults to the schedule screen layout.
    override fun getLayoutId(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        schedule_back.setOnClickListener {
            onBackPressed()
        }

        binding.viewModel = viewModel
        binding.recyclerItems.adapter = adapter
        schedule_add.setOnClickListener {
            // The JSON is a snapshot of the list taken at click time, so the opened screen sees
            // the schedule as it was then.
            val list = Gson().toJson(viewModel.scheduleResponseList)
            // The add screen opens only when the view model reports an empty period slot;
            // otherwise only a message is logged and nothing opens.
            if (viewModel.hasZeroPeriod()) {
                smartJumpForActivity<WindEditScheduleActivity>(
                        SmartJump.IntentResultCallback {
                        },
                        "id" to deviceId,
                        WindEditScheduleActivity.KEY_IS_ADD to true,
                        "dayNum" to viewModel.getSelectedIndex(),
                        "list" to list
                )
            } else {
                logMessage("最多添加4个日程")
            }
        }

        copy_schedule.setOnClickListener {
            val list = Gson().toJson(viewModel.scheduleResponseList)
            smartJumpForActivity<WindCopyScheduleActivity>(
                    SmartJump.IntentResultCallback {
                    },
                    "id" to deviceId,
                    "currentDay" to viewModel.getSelectedIndex(),
                    "list" to list
            )
        }

        // Attaches the left-swipe menu behaviour to the list, and keeps the helper so taps can
        // close an open menu.
        swipeMenuHelper = SwipeMenuHelper.attach(
                binding.recyclerItems,
                ScheduleSwipeCallback()
        )

        adapter.setItemClickListener(object : BaseBindingAdapter.OnItemClickListener<ScheduleInfo> {
            override fun onItemClick(view: View, position: Int, data: ScheduleInfo) {
                val list = Gson().toJson(viewModel.scheduleResponseList)
                // Closes any swipe menu open on the tapped row before the editor opens for that
                // row's index.
                swipeMenuHelper?.closeMenu(position)

                //点击逐条编辑时间
                smartJumpForActivity<WindEditScheduleActivity>(
                        SmartJump.IntentResultCallback {
                        },
                        "id" to deviceId,
                        WindEditScheduleActivity.KEY_IS_ADD to false,
                        "dayNum" to viewModel.getSelectedIndex(),
                        "dayPointIndex" to position,
                        "list" to list
                )
            }
        })

        // Flushes the viewModel binding right away instead of waiting for the next frame.
        binding.executePendingBindings()

        // Each emitted list replaces the adapter's items as a whole.
        viewModel.getScheduleLiveData().observe(this, Observer { list -> adapter.setItems(list) })

        // Saves in the edit or copy screens arrive through these events, not through the result
        // callbacks, so the list and device info reload here.
        LiveEventKeys.scheduleChangeEvent.observe(this) {
            viewModel.loadData()
        }

        LiveEventKeys.pushHomeResultEvent.observe(this) {
            viewModel.loadDeviceInfo()
        }
    }

    //左滑菜单
    class ScheduleSwipeCallback : SwipeCallback() {
        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return SwipeUtils.getItemWidth(viewHolder)
        }

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return ItemTouchHelper.LEFT
        }

        override fun onSwipeMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float) {
            super.onSwipeMoved(recyclerView, viewHolder, dX, dY)
        }
    }
}

/**
 * Opens [T] for a result with the pairs as extras.
 */
private inline fun <reified T : Activity> FragmentActivity.smartJumpForActivity(
        callback: SmartJump.IntentResultCallback,
        vararg pairs: Pair<String, Any>
) {
    // Builds an explicit intent for T and adds every pair as an extra through the settings
    // package's pairs helper.
    val intent = Intent(this, T::class.java).pairs(*pairs)
    // Starts T for a result, and the callback receives what it returns.
    SmartJump.forActivity(this).startForResult(intent, callback)
}
