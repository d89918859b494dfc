/*
 * Lets the user add a new fan schedule entry or edit an existing one for one day of a device's
 * schedule, then submits it and closes once the device confirms. Intent extras give the device id,
 * the day, the entry index and the schedule JSON, and they are handed to the view model before the
 * screen is built. Time, speed and power are picked through a time dialog and two fragment
 * dialogs, whose listeners write the choice into a TextView and set a matching flag. Save reads
 * the three TextViews back and calls add or update on the view model. A websocket reply event then
 * decides whether to close the screen or re-enable editing.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.R
import com.honeywell.hch.mobilesubphone.base.BaseBindingActivity
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.databinding.ActivityWindEditScheduleBinding
import com.honeywell.hch.mobilesubphone.factory.DeviceIdFactory
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.ToastUtils
import org.json.JSONObject

/**
 * The layout id is a constructor parameter with a default, so the no-argument instantiation the
 * platform performs uses the wind schedule layout.
 */
class WindEditScheduleActivity(private val layoutId: Int = com.honeywellhome.waterleakage.mobilesubphone.R.layout.activity_wind_edit_schedule) :
    BaseBindingActivity<ActivityWindEditScheduleBinding, WindEditScheduleViewModel>() {

    // 设备ID
    private var deviceId = 0

    // 当前天
    private var dayNum = 0

    // 预约编辑模式
    private val addMode by lazy {
        // The extra is keyed by KEY_IS_ADD. When it is missing, the screen opens in add mode.
        intent.getBooleanExtra(KEY_IS_ADD, true)
    }
    /**
     * Position of the entry being edited in the day's list; it is read from the extra and passed
     * to both the view model and updateSchedule.
     */
    private var dayPointIndex = 0

    /**
     * Reads the intent extras before the view model exists, because deviceId goes into the factory
     * and the other values are copied onto the view model; a missing extra falls back to 0.
     */
    override fun createViewModel(): WindEditScheduleViewModel {
        deviceId = intent.getIntExtra("id", 0)
        dayNum = intent.getIntExtra("dayNum", 0)
        dayPointIndex = intent.getIntExtra("dayPointIndex", 0)
        val list = intent.getStringExtra("list")

        // The factory supplies deviceId to the view model constructor, and ViewModelProviders
        // returns the same instance for this activity across configuration changes.
        var vm: WindEditScheduleViewModel =
            ViewModelProviders.of(this, DeviceIdFactory(deviceId)).get(WindEditScheduleViewModel::class.java)
        vm.addMode = addMode
        vm.dayPointIndex = dayPointIndex

        // The schedule JSON is parsed only when the extra is present; loadSchedule also posts the
        // result to scheduleLiveData, which the observer below uses to fill the fields in edit
        // mode.
        list?.let {
            vm.loadSchedule(list)
        }

        return vm
    }

    /**
     * Each flag records whether a value has been chosen for its field, and save proceeds only when
     * all three are true.
     */
    private var timeSelected = false
    private var speedSelected = false
    private var powerSelected = false

    private fun setTimeSelected(isSelected: Boolean) {
        this.timeSelected = isSelected
    }

    private fun setSpeedSelected(isSelected: Boolean) {
        this.speedSelected = isSelected
    }

    private fun setPowerSelected(isSelected: Boolean) {
        this.powerSelected = isSelected
    }

    override fun getLayoutId(): Int = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 1.初始化界面
        if (addMode) {
            findViewById<TextView>(R.id.schedule_name).text = "添加日程"
        } else {
            findViewById<TextView>(R.id.schedule_name).text = "修改日程"
            // In edit mode the scheduleLiveData observer fills the fields from the existing entry,
            // so all three count as already chosen.
            setSpeedSelected(true)
            setTimeSelected(true)
            setPowerSelected(true)
        }


        // 创建对话框
        val fanDialog = WindSpeedFragment()
        // The speed and power dialogs are created once and reused on each tap; each listener
        // writes the chosen text into its field, marks it chosen and replaces the red colour used
        // by save's validation.
        fanDialog.addOnFanSelectedListener {
            findViewById<TextView>(R.id.speed).text = it
            setSpeedSelected(true)
            findViewById<TextView>(R.id.speed).setTextColor(Color.parseColor("#b2b2b2"))
        }

        val powerDialog = WindPowerFragment()
        powerDialog.addOnPowerSelectedListener {
            findViewById<TextView>(R.id.power).text = it
            setPowerSelected(true)
            findViewById<TextView>(R.id.power).setTextColor(Color.parseColor("#b2b2b2"))
        }


        findViewById<ImageView>(R.id.schedule_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<LinearLayout>(R.id.edit_time).setOnClickListener {
            // A new time dialog is built on each tap, unlike the speed and power dialogs.
            val timeDialog = TimePickerDialog(this)
            timeDialog.addOnTimeSelectedListener {
                findViewById<TextView>(R.id.time).text = it
                setTimeSelected(true)
                findViewById<TextView>(R.id.time).setTextColor(Color.parseColor("#b2b2b2"))
            }
            timeDialog.show()
        }
        findViewById<LinearLayout>(R.id.edit_fan).setOnClickListener {
            fanDialog.show(supportFragmentManager, "speed")
        }

        findViewById<LinearLayout>(R.id.edit_power).setOnClickListener {
            powerDialog.show(supportFragmentManager, "power")
        }

        findViewById<TextView>(R.id.schedule_save).setOnClickListener {
            // Each unchosen field is shown as a red prompt; nothing is sent until all three flags
            // are set, and the prompt text never sets a flag.
            if (!timeSelected) {
                findViewById<TextView>(R.id.time).text = "请选择"
                findViewById<TextView>(R.id.time).setTextColor(Color.parseColor("#FF0000"))
            }
            if (!speedSelected) {
                findViewById<TextView>(R.id.speed).text = "请选择"
                findViewById<TextView>(R.id.speed).setTextColor(Color.parseColor("#FF0000"))
            }
            if (!powerSelected) {
                findViewById<TextView>(R.id.power).text = "请选择"
                findViewById<TextView>(R.id.power).setTextColor(Color.parseColor("#FF0000"))
            }

            if (timeSelected && powerSelected && speedSelected) {
                if (!addMode) {
                    // The displayed strings are passed as they are; the view model checks the time
                    // slot for clashes and ignores the call while an earlier submission is
                    // pending.
                    defaultViewModel.updateSchedule(
                        findViewById<TextView>(R.id.time).text as String,
                        findViewById<TextView>(R.id.power).text as String,
                        findViewById<TextView>(R.id.speed).text as String,
                        dayPointIndex
                    )
                } else {
                    defaultViewModel.addSchedule(
                        findViewById<TextView>(R.id.time).text as String,
                        findViewById<TextView>(R.id.power).text as String,
                        findViewById<TextView>(R.id.speed).text as String,
                    )
                }
            }
        }

        // 订阅数据
        defaultViewModel.setDayIndex(dayNum)
        // In edit mode the entry at dayNum and dayPointIndex fills the three fields; in add mode
        // the fields keep their layout defaults.
        defaultViewModel.scheduleLiveData.observe(this) {
            if (!addMode) {
                val schedule = it[dayNum].list[dayPointIndex]
                findViewById<TextView>(R.id.time).text = schedule.showTime
                findViewById<TextView>(R.id.speed).text = schedule.fan
                findViewById<TextView>(R.id.power).text = schedule.power
            }
        }

        // Only replies whose msgType matches the schedule config command are handled, and others
        // on the same event are ignored.
        LiveEventKeys.scheduleChangeEvent.observe(this) {
            val jsonObject = JSONObject(it)
            if (jsonObject.getString("msgType") == netCommand.scheduleConfig()) {
                // 解析返回结果
                var response = Gson().fromJson(it, ReceiveBaseData::class.java)
                // An errorCode of 0 means the device accepted the schedule, so the screen closes;
                // any other code re-enables submitting, which sendSchedule disabled, and shows a
                // failure toast.
                if (response.errorCode == 0) {
                    onBackPressed()
                } else {
                    // 设置用户界面可编辑
                    defaultViewModel.setEditable(true)
                    ToastUtils.showToast(com.honeywellhome.waterleakage.mobilesubphone.R.string.common_operation_failed)
                }
            }
        }

    }

    companion object {
        /**
         * Intent extra key for the add/edit flag that addMode reads.
         */
        val KEY_IS_ADD = "Model"
    }

}
