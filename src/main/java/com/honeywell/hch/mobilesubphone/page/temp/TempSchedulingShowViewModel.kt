/*
 * Loads a device's schedule and shows it either one day at a time or one group of days at a time.
 * Construction calls load, which sets the title and switch state from the home repository and
 * requests the schedule. Each response fills the day list and the group list, resets the shared
 * index and posts the first page. moveNext and movePrevious step that index within whichever list
 * the mode selects and republish the entries and subtitle. The switch click sends a status command
 * over the socket.
 */
package com.honeywell.hch.mobilesubphone.page.temp

import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.data.CommonRequest
import com.honeywell.hch.mobilesubphone.data.DeviceIdRequest
import com.honeywell.hch.mobilesubphone.data.ScheduleInfo
import com.honeywell.hch.mobilesubphone.data.THScheduleDayInfo
import com.honeywell.hch.mobilesubphone.data.TempScheduleStatus
import com.honeywell.hch.mobilesubphone.data.convertTHScheduleResponse2DayInfo
import com.honeywell.hch.mobilesubphone.data.convertTHScheduleResponse2GroupInfo
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.ExceptionEngine
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.uitl.UpstreamFlowWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.json.JSONObject

class TempSchedulingShowViewModel(
    val deviceId: Int
) : BaseViewModelKt() {
    /**
     * Indexes dayInfos in day mode and groupInfo otherwise, so a single value serves both lists.
     */
    private var position = 0
    private lateinit var dayInfos:List<THScheduleDayInfo>
    private lateinit var groupInfo:List<List<THScheduleDayInfo>>
    val title = ObservableField<String>()
    val scheduleEnabled = ObservableField<Boolean>()
    val scheduleLiveData = MutableLiveData<List<ScheduleInfo>>()
    val subtitle = ObservableField<String>()
    var isDayModel:Boolean = true
        set(value) {
            // Resetting before the redraw keeps an index from the other mode from running past the
            // shorter list. The redraw reads lateinit lists, so it waits until the first load has
            // set them.
            position = 0
            field = value
            if (::groupInfo.isInitialized) updateScheduleView()
        }

    val webSocket: WebSocketHelper by lazy {
        WebSocketHelper.instance
    }

    init {
        load()
    }

    /**
     * With three entries, moving from index 2 checks 3, which is out of range, so the caller stays
     * put.
     */
    private fun isPositionOutOfRange(newPosition: Int): Boolean {
        return if (isDayModel) {
            newPosition >= dayInfos.size || newPosition < 0
        } else {
            newPosition >= groupInfo.size || newPosition < 0
        }
    }

    private fun loadDeviceInfo() {
        HomeDataRepository.getInstance().findDeviceById(deviceId)?.let { deviceInfo ->
            title.set("${deviceInfo.deviceName}日程表")
            // A null runStatus or JSON without scheduleStatus is swallowed here and leaves
            // scheduleEnabled unchanged; status 1 means true and any other number means false.
            runCatching {
                scheduleEnabled.set(JSONObject(deviceInfo.runStatus!!).getInt("scheduleStatus") == 1)
            }
        }
    }

    private fun updateScheduleView(){
        if (isDayModel) {
            scheduleLiveData.postValue(dayInfos[position].list)
            subtitle.set(dayInfos[position].title)
        } else {
            // A group shows the entries of its first day only, while the subtitle joins every day
            // title, so titles A and B give "A、B".
            scheduleLiveData.postValue(groupInfo[position][0].list)
            subtitle.set(groupInfo[position].joinToString("、"){
                it.title
            })
        }
    }

    fun onScheduleSwitchClick(v:View){
        // A selected switch sends "0" and an unselected one sends "1".
        val pause = if ((v as ImageView).isSelected) "0" else "1"
        webSocket.sendCommand(CommonRequest(deviceId, TempScheduleStatus(pause)))
    }


    fun load(){
        loadDeviceInfo()
        getTempScheduling()
    }

    fun moveNext() {
        // Locking keeps the range check and the step together, so two quick taps cannot both pass
        // the check.
        synchronized(this@TempSchedulingShowViewModel) {
            if (!isPositionOutOfRange(position + 1)) {
                position += 1
                updateScheduleView()
            }
        }
    }
    fun movePrevious() {
        synchronized(this@TempSchedulingShowViewModel) {
            if (!isPositionOutOfRange(position - 1)) {
                position -= 1
                updateScheduleView()
            }
        }
    }
    fun  getTempScheduling(){
        launchJob {
            val requestFlow = requestFlow { requestService.THSchedule(DeviceIdRequest(deviceId)) }
            UpstreamFlowWrapper(requestFlow)
                .filter {data->
                    !data.isNullOrEmpty()
                }
                .flowOn(Dispatchers.Main)
                .map {
                    // groupInfo is built from the new dayInfos, so dayInfos must be assigned
                    // first, and both are set before the collector redraws.
                    dayInfos = convertTHScheduleResponse2DayInfo(it)
                    groupInfo = convertTHScheduleResponse2GroupInfo(dayInfos)
                    dayInfos
                }
                .catch {
                    // Failures from the request or the conversion become a message and nothing is
                    // emitted, so the view keeps its old page.
                    postMessage(ExceptionEngine.handleException(it))
                }.flowOn(Dispatchers.IO)
                .collect(object : FlowCollector<List<THScheduleDayInfo>> {
                    override suspend fun emit(value: List<THScheduleDayInfo>) {
                        // New data may be shorter than the old, so paging restarts at the first
                        // entry.
                        position = 0
                        updateScheduleView()
                    }
                })
        }
    }
}
