/*
 * Loads a location's events page by page, merges each page into the events already held, drops
 * close pairs of status-change events, and publishes a flat list of date headers and event rows.
 * loadEvents sends the cursor from getLastEventId. buildItems then moves the cursor, sets
 * hasMoreState and rebuilds the list, and the observer posts it to events. eventList and
 * oldestFetched are the shared paging state: refresh clears both before loading, while reload
 * keeps them so the next page follows.
 */
package com.honeywell.hch.mobilesubphone.page.event

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.base.request
import com.honeywell.hch.mobilesubphone.data.BaseEvent
import com.honeywell.hch.mobilesubphone.data.Event
import com.honeywell.hch.mobilesubphone.data.EventListRequest
import com.honeywell.hch.mobilesubphone.data.EventListResponse
import com.honeywell.hch.mobilesubphone.data.LocationIdRequest
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywell.hch.mobilesubphone.uitl.ResponseUtils
import com.honeywellhome.waterleakage.mobilesubphone.R
import kotlin.math.abs

class EventViewModel : BaseViewModelKt() {

    /**
     * Backs loadingState. Both result paths post true once a request ends, whether it succeeded or
     * failed.
     */
    private val loadingState2 = MutableLiveData<Boolean>()

    /**
     * Every event kept across pages after paired-event removal. buildItems replaces its contents
     * with each merged list.
     */
    private val eventList = mutableListOf<Event>()

    // The oldest event fetched so far, kept or removed as a pair: the paging cursor.
    private var oldestFetched: Event? = null

    val events = MutableLiveData<List<BaseEvent>?>()

    val hasMoreState = MutableLiveData<Boolean>()

    val loadingState: MutableLiveData<Boolean>
        get() = loadingState2

    /**
     * Construction starts the first load, so a new instance asks with cursor -1.
     */
    init {
        loadEvents()
    }

    // Drops offline/online event pairs of the same device that lie less than two minutes apart and marks them read.
    private fun removePairedEvents(list: MutableList<Event>) {
        // Only events holding either marker substring are grouped, by device. List order is kept
        // inside each group.
        val doubleList = list.filter { it.eventContent.contains("离线") || it.eventContent.contains("上线") }.groupBy {
            it.fromDeviceId
        }
        doubleList.forEach {
            val events = it.value
            // Pairs are taken as (i, i+1), stepping by two. When a group's first event holds the
            // first marker, pairing starts at index 1, so that event is never removed.
            var i = if (events[0].eventContent.contains("离线")) 1 else 0
            while (i + 1 < events.size) {
                var tip = events[i].fromDeviceName
                Log.e("filterEvent", tip + ", " + AppUtils.formatHourMinute(events[i].eventTime) + " ")
                val t = abs(events[i].eventTime - events[i + 1].eventTime)
                Log.e("filterEvent", "${t / 1000 / 60} ")
                // The limit is 120000 ms. Events at 10:00:00 and 10:01:30 differ by 90000 ms and
                // are both dropped, while 10:00 and 10:03 stay.
                if (t < 2 * 60 * 1000) {
                    Log.e("filterEvent", "filterEvent" + ":" + AppUtils.formatHourMinute(events[i].eventTime) + " 移除")
                    // Each removed event is also sent to the server as read, one request per
                    // event.
                    markEventRead(events[i])
                    markEventRead(events[i + 1])
                    list.remove(events[i])
                    list.remove(events[i + 1])
                }
                i += 2
            }
        }
    }

    private fun getLastEventId(): Long {
        // Null before the first page; -1 then asks for the first page.
        return oldestFetched?.eventId ?: -1L
    }

    @SuppressLint("CheckResult")
    private fun loadEvents() {
        if (HomeDataRepository.getInstance().getSelectedLocation() == null) {
            postMessage(MyApplication.getInstance().getString(R.string.error_list_load_failed))
            return
        }
        // The paging cursor is the id of the oldest event fetched so far; refresh() clears it
        // first so it restarts at -1.
        val lastEventId = getLastEventId()
        val location = HomeDataRepository.getInstance().getSelectedLocation()!!
        val eventListRequest = EventListRequest(location.locationId, lastEventId)
        ResponseUtils.ioToMain(
            ResponseUtils.unwrapData(requestService.getEventList(eventListRequest))
                .map { response -> buildItems(this, response) }
        )
            .subscribe(object : LoadingObserver<List<BaseEvent>>(disposables, null) {
                override fun onNext(t: List<BaseEvent>) {
                    super.onNext(t)
                    events.postValue(t)
                    loadingState.postValue(true)
                }

                // A failure leaves eventList and the cursor untouched, so reload asks for the same
                // page again.
                override fun onError(e: Throwable) {
                    loadingLiveData.postValue(false)
                    postMessage(MyApplication.getInstance().getString(R.string.error_list_load_failed))
                    loadingState.postValue(true)
                }
            })
    }

    private fun buildItems(model: EventViewModel, response: EventListResponse): List<BaseEvent> {
        val tempList = mutableListOf<Event>().apply {
            addAll(model.eventList)
            response.events?.let { addAll(it) }
        }
        val events = response.events
        events?.lastOrNull()?.let { model.oldestFetched = it }
        // A page of fewer than 20 events, or none at all, ends paging. A page of 20 sets true, and
        // a page of 7 sets false.
        if ((events?.size ?: 0) < 20) {
            model.hasMoreState.postValue(false)
        } else {
            model.hasMoreState.postValue(true)
        }
        val result = mutableListOf<BaseEvent>()
        val titles = mutableListOf<String>()
        // Removal runs over the whole merged list, so a pair split across two pages can still be
        // matched.
        model.removePairedEvents(tempList)
        for (event in tempList) {
            val dateLabel = AppUtils.formatDateLabel(event.eventTime)
            // A header holding only a title goes before the first event of each new date label.
            if (!titles.contains(dateLabel)) {
                titles.add(dateLabel)
                val item = BaseEvent()
                item.title = dateLabel
                result.add(item)
            }
            val item = BaseEvent()
            item.data = event
            result.add(item)
        }
        model.eventList.clear()
        model.eventList.addAll(tempList)
        return result
    }

    fun refresh() {
        eventList.clear()
        oldestFetched = null
        loadEvents()
    }

    /**
     * Keeps the cursor, so the request fetches the page after the last one received.
     */
    fun reload() {
        loadEvents()
    }

    fun markEventRead(data: Event) {
        this.request({
            requestService.eventRead(longArrayOf(data.eventId))
        }, {
            LiveEventKeys.allReadEvent.post("allRead")
        })
    }


    fun markAllRead() {
        this.request({
            requestService.eventAllRead(LocationIdRequest())
        }, {
            LiveEventKeys.allReadEvent.post("allRead")
            val data = events.value
            // Rows with no title are events, and headers are skipped. The same list is posted
            // again so observers see the changed read flags.
            data?.filter { it.title.isNullOrEmpty() }?.forEach {
                it.data?.isReaded = 1
            }
            events.postValue(data)
        }, showLoading = false)
    }
}
