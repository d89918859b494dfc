/*
 * Loads a device's temperature schedule when the lifecycle owner is created and turns it into
 * per-day entries plus grouped days. It then pages through either view, publishing the current
 * page's schedules via LiveData and its subtitle via an ObservableField. dayInfos and groupInfo
 * are assigned only after a non-empty response, so paging, selecting and sending all rely on
 * getTempScheduling having completed. Edits are written into dayInfos and sent back as a websocket
 * schedule config message. The handler watches for replies of that type, calling notifyFinish on
 * errorCode 0 and posting a failure message otherwise.
 */
package com.honeywell.hch.mobilesubphone.page.temp.edit

import android.os.Handler
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.data.CommonRequest
import com.honeywell.hch.mobilesubphone.data.DeviceIdRequest
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.data.ScheduleInfo
import com.honeywell.hch.mobilesubphone.data.THScheduleDayInfo
import com.honeywell.hch.mobilesubphone.data.WSRequesData
import com.honeywell.hch.mobilesubphone.data.convertGroupInfo2THScheduleRequest
import com.honeywell.hch.mobilesubphone.data.convertInfo2THScheduleRequest
import com.honeywell.hch.mobilesubphone.data.convertTHScheduleResponse2DayInfo
import com.honeywell.hch.mobilesubphone.data.convertTHScheduleResponse2GroupInfo
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.ExceptionEngine
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.uitl.UpstreamFlowWrapper
import com.honeywellhome.waterleakage.mobilesubphone.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.json.JSONObject

class TempEditSchedulingViewModel(val deviceId: Int) : BaseViewModelKt() {

    /**
     * Index into dayInfos in day mode or groupInfo in group mode; switchMode resets it to 0.
     */
    private var position = 0

    /**
     * Set only from init, to the device name plus a schedule suffix; stays empty if no device
     * matches deviceId.
     */
    private var screenTitle : ObservableField<String> = ObservableField()

    /**
     * 原始数据列表，通过[switchMode]进行数据切换
     */
    private lateinit var dayInfos : List<THScheduleDayInfo>

    /**
     * Days grouped from dayInfos; refreshCurrentPage shows only the first day's list of a group,
     * with all the group's titles joined as the subtitle.
     */
    private lateinit var groupInfo : List<List<THScheduleDayInfo>>

    /**
     * [dayModel]为true时为按天查看模式，false为分组查看
     */
    private var dayModel = true

    private val scheduleList : MutableLiveData<List<ScheduleInfo>> = MutableLiveData()

    private var subTitle : ObservableField<String> = ObservableField()

    init {
        loadScreenTitle()
    }

    /**
     * Checks against whichever list the current mode pages through. Being lateinit, either list
     * throws if read before loading. With 7 days and position 6, index 7 fails, so showNextPage
     * stays on the last page.
     */
    private fun isIndexOutOfRange(index : Int) =
        index >= (if (dayModel) dayInfos.size else groupInfo.size) || index < 0

    private fun loadScreenTitle() {
        HomeDataRepository.getInstance().findDeviceById(deviceId)?.apply {
            screenTitle.set("${deviceName}日程表")
        }
    }

    /**
     * 是否为按天查看模式
     */
    fun isDayModel() = dayModel

    fun setDayModel(value : Boolean) {
        this.dayModel = value
    }

    val webSocketHelper: WebSocketHelper by lazy{
        WebSocketHelper.getInstance(handler)
    }

    /**
     * Returning false lets the Handler's own handleMessage still run after this callback.
     */
    val handler = Handler {msg ->
        when (msg.what) {
            WebSocketHelper.socketMessageStringType -> {
                // 查看收到的类型
                val msgType: String = JSONObject(msg.obj as String).getString("msgType")
                when(msgType){
                    netCommand.scheduleConfig() -> {
                        val receiveBaseData = Gson().fromJson(msg.obj as String, ReceiveBaseData::class.java)
                        if (receiveBaseData.errorCode == 0) {
                            notifyFinish()
                        } else {
                            postMessage(getResource().getString(R.string.common_operation_failed))
                        }
                    }
                }

            }


        }

        return@Handler false
    }

    private fun refreshCurrentPage() {
        if(dayModel) {
            scheduleList.postValue(dayInfos[position].list)
            subTitle.set(dayInfos[position].title)
        } else {
            scheduleList.postValue(groupInfo[position][0].list)
            // For a group whose days are titled A and B, the subtitle becomes "A、B".
            subTitle.set(groupInfo[position].joinToString("、") {
                it.title
            })
        }
    }

    fun getScheduleList() = scheduleList
    fun getSubTitle() = subTitle

    fun showNextPage() {
        // The lock keeps the bounds check and the increment together, so two quick calls cannot
        // both pass the check and push position past the end.
        synchronized(this) {
            if (!isIndexOutOfRange(position + 1)) {
                position += 1
                refreshCurrentPage()
            }
        }
    }

    fun showPreviousPage() {
        synchronized(this) {
            if (!isIndexOutOfRange(position - 1)) {
                position -= 1
                refreshCurrentPage()
            }
        }
    }

    fun sendDaySchedule() {
        val request = convertInfo2THScheduleRequest(dayInfos)
        webSocketHelper.sendWsRequestData(WSRequesData().apply {
            msgType = netCommand.scheduleConfig()
            msgData = CommonRequest(deviceId,request,"scheduleSetting")
        })
    }

    fun sendGroupSchedule() {
        val request = convertGroupInfo2THScheduleRequest(groupInfo)
        webSocketHelper.sendWsRequestData(WSRequesData().apply {
            msgType = netCommand.scheduleConfig()
            msgData = CommonRequest(deviceId,request,"scheduleSetting")
        })
    }

    /**
     * Each chosen day is cleared before adding, so its schedules are replaced rather than
     * appended. The full day set is then sent. A null schedules throws at the non-null assertion
     * only when choseList is non-empty.
     */
    fun replaceSelectedSchedules(choseList: List<Int>, schedules: List<ScheduleInfo>?) {
        choseList.forEach {
            dayInfos[it].list.clear()
            dayInfos[it].list.addAll(schedules!!)
        }
        sendDaySchedule()
    }

    /**
     * Has no effect in group mode. It also leaves position unchanged, so the next page step moves
     * from the old position, not from index.
     */
    fun selectDay(index: Int) {
        if (dayModel) {
            scheduleList.postValue(dayInfos[index].list)
            subTitle.set(dayInfos[index].title)
        }
    }

    /**
     * Returns to the first page, so a position from one mode is never checked against the other
     * list's size.
     */
    fun switchMode(dayModel: Boolean) {
        position = 0
        this.dayModel = dayModel
        refreshCurrentPage()
    }

    @ExperimentalCoroutinesApi
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun getTempScheduling() {
        // Null or empty responses are filtered out and leave both lists unassigned. The map and
        // catch run on IO through the later flowOn, and both lists are assigned before collect
        // calls switchMode. That call keeps the current mode but returns to page one.
        launchJob {
            UpstreamFlowWrapper(requestFlow {
                requestService.THSchedule(deviceIdRequest = DeviceIdRequest(deviceId))
            }).filter {
                !it.isNullOrEmpty()
            }.flowOn(Dispatchers.Main).map {
                dayInfos = convertTHScheduleResponse2DayInfo(it)
                groupInfo = convertTHScheduleResponse2GroupInfo(dayInfos)
                dayInfos
            }.catch {
                postMessage(ExceptionEngine.handleException(it))
            }.flowOn(Dispatchers.IO).collect {
                switchMode(isDayModel())
            }
        }
    }
}
