/*
 * Backs a wind device's schedule screen. On construction it reads the device name and schedule
 * on/off state from the home data repository, then requests the schedule over the network,
 * converts it into per-day entries and publishes the selected day's entries and title. Day
 * navigation moves selectedIndex and republishes, while edits change scheduleList in place and
 * send the whole list through the WebSocket helper. Members that index scheduleList need the
 * request to have delivered a non-empty list first, since the lateinit field throws until then.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.data.CommonRequest
import com.honeywell.hch.mobilesubphone.data.DeviceIdRequest
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.ScheduleInfo
import com.honeywell.hch.mobilesubphone.data.THScheduleDayInfo
import com.honeywell.hch.mobilesubphone.data.THScheduleResponse
import com.honeywell.hch.mobilesubphone.data.TempScheduleStatus
import com.honeywell.hch.mobilesubphone.data.WSRequesData
import com.honeywell.hch.mobilesubphone.data.convertInfo2THScheduleRequest
import com.honeywell.hch.mobilesubphone.data.convertTHScheduleResponse2DayInfo
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.ExceptionEngine
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.uitl.UpstreamFlowWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.json.JSONObject

class WindDeviceScheduleViewModel(private var deviceId: Int) :
    BaseViewModelKt() {

    /**
     * nextDay and previousDay keep this within 0 until scheduleList.size.
     */
    private var selectedIndex = 0//indicate which day selected
    private var deviceName = ObservableField<String>()//device name
    private lateinit var scheduleList: List<THScheduleDayInfo>//everyday's schedule

    /**
     * raw schedule data returned by the server
     */
    lateinit var scheduleResponseList: MutableList<THScheduleResponse>
    private val scheduleLiveData: MutableLiveData<List<ScheduleInfo>> =
        MutableLiveData()//selected day's schedule
    private var scheduleEnabled = ObservableField<Boolean>()//schedule status
    /**
     * The helper singleton is fetched only on first use.
     */
    private val webSocketHelperLazy: Lazy<WebSocketHelper> = lazy { WebSocketHelper.instance }
    private var title = ObservableField<String>()//title to show date

    init {
        // Loading starts as soon as the view model is built, so callers don't need to trigger it.
        loadData()
    }

    /**
     * returns true if the selected day has any period set to zero
     */
    fun hasZeroPeriod():Boolean{
        // Counts entries of the selected day whose period is 0; periods [3, 0, 0] give a count of
        // 2, so the result is true.
        var count = 0
        scheduleList.get(selectedIndex).let {
            it.list.forEach {
                if(it.period == 0){
                    count++
                }
            }
        }
     return count != 0
    }

    /**
     * turn on/off the schedule
     */
    fun onStatusToggled(v: View) {
        // Sends the opposite of the view's current state: a selected (on) view sends "0", an
        // unselected one sends "1". scheduleEnabled itself is not changed here.
        val status = if ((v as ImageView).isSelected) "0" else "1"
        getWebSocketHelper().sendCommand(
            CommonRequest(
                deviceId
                , TempScheduleStatus(status)
            )
        )
    }

    /**
     * true if the given index is outside the schedule list
     */
    private fun isIndexOutOfRange(i: Int) = i >= scheduleList.size || i < 0

    /**
     * reset the period to empty
     */
    fun clearPeriod(location: Int) {
        // Only one entry is cleared, but saveSchedule sends every day's schedule.
        scheduleList[selectedIndex].list[location].period = 0
        saveSchedule()
    }

    fun getDeviceId() = deviceId

    fun getDeviceName(): ObservableField<String> = deviceName

    fun getWebSocketHelper() = webSocketHelperLazy.value

    fun getSelectedIndex() = selectedIndex

    /**
     * request the schedule of the device
     */
    fun launchScheduleFlow() {
        launchJob {
            // An empty response is filtered out, so the lateinit fields stay unset and the screen
            // is not refreshed.
            UpstreamFlowWrapper(requestFlow { requestService.THSchedule(DeviceIdRequest(deviceId)) })
                .filter {
                    it.isNotEmpty()
                }.flowOn(Dispatchers.Main)
                .map {
                    // The server list is kept as returned, alongside its per-day conversion.
                    scheduleResponseList = it as MutableList<THScheduleResponse>
                    scheduleList = convertTHScheduleResponse2DayInfo(it)
                }.catch {
                    // On failure the converted error is posted as a message, and collect does not
                    // run.
                    postMessage(ExceptionEngine.handleException(it))
                }.flowOn(Dispatchers.IO)
                .collect {
                    // Runs after both fields are assigned in map, so refreshSchedule sees the new
                    // list.
                    refreshSchedule()
                }
        }
    }

    fun getScheduleEnabled(): ObservableField<Boolean> = scheduleEnabled
    fun getScheduleLiveData(): MutableLiveData<List<ScheduleInfo>> = scheduleLiveData
    fun getTitle(): ObservableField<String> = title

    fun loadData() {
        loadDeviceInfo()
        launchScheduleFlow()
    }

    /**
     * switch to next day
     */
    fun nextDay() {
        synchronized(this) {
            // The bounds check and the change happen under one lock; with 7 days at index 6, index
            // 7 is out of range and nothing changes.
            if (!isIndexOutOfRange(selectedIndex + 1)) {
                selectedIndex++
                refreshSchedule()
            }
        }
    }

    /**
     * switch to previous day
     */
    fun previousDay() {
        synchronized(this) {
            // At index 0, index -1 is rejected, so the first day stays selected.
            if (!isIndexOutOfRange(selectedIndex - 1)) {
                selectedIndex--
                refreshSchedule()
            }
        }
    }

    /**
     * send the schedule to the device
     */
    fun saveSchedule() {
        // Every day is converted, not only the selected one.
        val data = convertInfo2THScheduleRequest(scheduleList)
        getWebSocketHelper().sendWsRequestData(WSRequesData()
            .apply {
                msgType = netCommand.scheduleConfig()
                // The device id, the converted data and the "scheduleSetting" tag go together in
                // one request.
                msgData = CommonRequest(deviceId, data,"scheduleSetting")
            })

    }

    /**
     *load device info by deviceId
     */
    fun loadDeviceInfo() {
        val device: DeviceResponse? = HomeDataRepository.getInstance().findDeviceById(deviceId)
        device?.let {
            deviceName.set(it.deviceName)


            /**
             *get the initial states of schedule
             */
            val scheduleStatus = it.runStatus?.let { status -> JSONObject(status).getInt("scheduleStatus") }


            // A missing runStatus yields null, which is false; only a scheduleStatus of exactly 1
            // enables the schedule.
            scheduleEnabled.set(scheduleStatus == 1)
        }
    }

    /**
     * refresh schedule that about the selected date
     */
    private fun refreshSchedule() {
        val infos = scheduleList[selectedIndex].list
        // postValue hands the list to observers on the main thread later, while the title is set
        // at once.
        scheduleLiveData.postValue(scheduleList[selectedIndex].list)
        title.set(scheduleList[selectedIndex].title)
    }
}
