/*
 * Holds one device's schedule and applies a single add or edit to a chosen day before sending the
 * whole schedule over the websocket. loadSchedule parses the JSON array into per-day lists and
 * must run before any check or edit, since scheduleList is lateinit. addSchedule and
 * updateSchedule share the quarter-hour clash check and the editable flag. sendSchedule clears
 * that flag, so repeated taps send nothing until setEditable(true) restores it.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.data.CommonRequest
import com.honeywell.hch.mobilesubphone.data.THScheduleDayInfo
import com.honeywell.hch.mobilesubphone.data.THScheduleResponse
import com.honeywell.hch.mobilesubphone.data.WSRequesData
import com.honeywell.hch.mobilesubphone.data.convertInfo2THScheduleRequest
import com.honeywell.hch.mobilesubphone.data.convertTHScheduleResponse2DayInfo
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.uitl.ToastUtils

class WindEditScheduleViewModel(private var deviceId: Int) : BaseViewModelKt() {

    // 添加模式
    var addMode = false

    // 每天的日程列表
    private lateinit var scheduleList: List<THScheduleDayInfo>

    // 修改指定index的日程
    var dayPointIndex = 0

    // 日程数据
    val scheduleLiveData = MutableLiveData<List<THScheduleDayInfo>>()

    val socketHelper: WebSocketHelper by lazy { WebSocketHelper.instance }

    // 添加，修改日程存放的日子
    private var dayIndex = 0

    // 发送日程后置为 false，防止重复提交
    private var editable = true

    /**
     * Each element of the JSON array is decoded as one THScheduleResponse, and the list is then
     * converted into per-day entries; postValue delivers the result to observers on the main
     * thread.
     */
    fun loadSchedule(scheduleStr: String) {
        val array = JsonParser.parseString(scheduleStr).asJsonArray
        val gson = Gson()
        val responses = arrayListOf<THScheduleResponse>()

        array.forEach {
            val schedule = gson.fromJson(it, THScheduleResponse::class.java)
            responses.add(schedule)
        }
        val daySchedule = convertTHScheduleResponse2DayInfo(responses)
        scheduleList = daySchedule
        scheduleLiveData.postValue(daySchedule)
    }

    /**
     * The full schedule for all days is converted and sent, not only the changed entry; the reply
     * arrives through a separate event, not through this call.
     */
    fun sendSchedule() {
        editable = false
        val request = convertInfo2THScheduleRequest(scheduleList)
        socketHelper.sendWsRequestData(WSRequesData().apply {
            msgType = netCommand.scheduleConfig()
            msgData = CommonRequest(deviceId, request, "scheduleSetting")
        })
    }

    // 判读当前时间段有没有被占用；
    fun isTimeFree(time: String): Boolean {
        return isTimeFreeExcept(time, -1)
    }

    /**
     * Maps "HH:mm" to a quarter-hour slot number starting at 1, and "-:-" to 0; for example
     * "08:30" gives 8*4 + 30/15 + 1 = 35, and "08:44" also gives 35 because integer division drops
     * the remainder.
     */
    fun timeToPeriod(str: String): Int {
        if (str == "-:-") {
            return 0
        }
        val split = str.split(":")
        return split[0].toInt() * 4 + split[1].toInt() / 15 + 1
    }

    fun setDayIndex(index: Int) {
        dayIndex = index
    }

    /**
     * Writes the new time, power and speed into the last entry of the day's list and then sends
     * the schedule; a clashing time only shows a toast.
     */
    fun addSchedule(time: String, power: String, speed: String) {
        if (!editable) {
            return
        }
        // 判断能否添加当前日程
        if (isTimeFree(time)) {
            // 添加日程
            val daySchedule = scheduleList[dayIndex].list
            val list = daySchedule.subList(0, 3)

            val period = timeToPeriod(time)
            val schedule = daySchedule[daySchedule.size - 1]
            schedule.setShowName(time)
            schedule.power = power
            schedule.setFanSpeed(speed)
            sendSchedule()

        } else {
            // 当前时间段已经被占用 Toast 提示
            ToastUtils.showMessage("该时间点已经添加")

        }
    }

    /**
     * Returns false if any entry of the current day other than the one at numInd has the same
     * slot; numInd -1 skips nothing, since indices start at 0.
     */
    fun isTimeFreeExcept(time: String, numInd: Int): Boolean {
        val period = timeToPeriod(time)
        scheduleList[dayIndex].list.forEachIndexed { index, thScheduleDayInfo ->
            if (index == numInd) {
                // pass
            } else if (thScheduleDayInfo.period == period) {
                return false
            }
        }
        return true
    }

    // 修改日程
    fun updateSchedule(time: String, power: String, speed: String, index: Int) {
        if (!editable) {
            return
        }

        // The entry's own index is left out of the clash check, so an edit that keeps the same
        // time is allowed.
        if (isTimeFreeExcept(time, index)) {
            // 修改日程
            val daySchedule = scheduleList[dayIndex].list

            val period = timeToPeriod(time)
            // The entry is changed in place inside scheduleList before sending.
            val schedule = daySchedule[index]
            schedule.setShowName(time)
            schedule.power = power
            schedule.setFanSpeed(speed)
            sendSchedule()
        } else {
            // 当前时间段已经被占用 Toast 提示
            ToastUtils.showMessage("该时间点已经添加")
        }
    }

    fun setEditable(boolean: Boolean) {
        this.editable = boolean
    }
}
