/*
 * Keeps one process-wide cache of locations, each carrying its rooms and devices, and the id of
 * the selected location. fetchHomes zips the location, group, device and run-status responses,
 * merges them into the Location objects and stores the result. The lookup helpers then search that
 * cache. fetchRunStatus later patches only device run states into it. A runStatusEvent observer,
 * registered when the singleton is built, starts that status refresh and reports the result
 * through pushHomeResultEvent.
 */
package com.honeywell.hch.mobilesubphone.model

import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.HomeResponse
import com.honeywell.hch.mobilesubphone.data.HomeRoom
import com.honeywell.hch.mobilesubphone.data.Location
import com.honeywell.hch.mobilesubphone.data.RoomInfo
import com.honeywell.hch.mobilesubphone.data.StatusResponse
import com.honeywell.hch.mobilesubphone.data.UserIdRequest
import com.honeywell.hch.mobilesubphone.net.RequestClient
import com.honeywell.hch.mobilesubphone.uitl.LiveEventKeys
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywell.hch.mobilesubphone.uitl.ioToMain
import com.honeywell.hch.mobilesubphone.uitl.unwrapData
import io.reactivex.Observable

/**
 * Aggregates home-related data fetched from multiple APIs.
 */
class HomeDataRepository private constructor() {

    companion object {
        @JvmStatic
        fun getInstance(): HomeDataRepository = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = HomeDataRepository()
    }

    /**
     * storeHomes fills this and reset nulls it; while it is null, every lookup returns null or an
     * empty list.
     */
    var locations: List<Location>? = null

    /**
     * 0 means no selection; storeHomes replaces a 0 with the first location's id.
     */
    private var selectedLocationId: Int = 0

    /**
     * The event's string is ignored; each runStatusEvent starts a status fetch that reports to the
     * shared statusObserver.
     */
    private var refreshCallback: (String) -> Unit = {
        fetchRunStatus()
            .ioToMain()
            .subscribe(statusObserver)
    }

    /**
     * The holder creates a single instance, so this forever-observer is registered once for the
     * process.
     */
    init {
        LiveEventKeys.runStatusEvent.observeForever(refreshCallback)
    }

    @Synchronized
    fun fetchHomes(): Observable<List<Location>> {
        val api = RequestClient.getInstance().service
        // zip waits for one item from each of the four sources; if any source fails, the error
        // reaches the subscriber and nothing is stored.
        return Observable.zip(
            api.getLocationList(UserIdRequest()).unwrapData(),
            api.groupList().unwrapData(),
            api.getDeviceList(UserIdRequest()).unwrapData(),
            api.getDeviceRunStatus(emptyList()).unwrapData()
        ) { homes, rooms, devices, statuses ->
            mergeHomeData(homes, rooms, devices, statuses)
        }.map(::storeHomes)
    }

    /**
     * applyRunStatus also posts pushHomeResultEvent, so a successful refresh through
     * refreshCallback posts true from both there and statusObserver.
     */
    fun fetchRunStatus(): Observable<StatusResponse> {
        return RequestClient.getInstance().service
            .getDeviceRunStatus(emptyList())
            .unwrapData()
            .map(::applyRunStatus)
    }

    /**
     * Only the selected location is searched for devices whose parentDeviceId matches.
     */
    fun getChildDevices(deviceId: Int): List<DeviceResponse> =
        getSelectedLocation()?.devices
            ?.filter { it.parentDeviceId == deviceId }
            .orEmpty()

    fun getSelectedLocation(): Location? = locations?.firstOrNull { it.locationId == selectedLocationId }

    fun reset() {
        selectedLocationId = 0
        locations = null
    }

    /**
     * onError does not call super, so only the false event is posted.
     */
    val statusObserver: LoadingObserver<StatusResponse> = object : LoadingObserver<StatusResponse>(null, null) {
        override fun onNext(t: StatusResponse) {
            super.onNext(t)
            LiveEventKeys.pushHomeResultEvent.post(true)
        }

        override fun onError(e: Throwable) {
            LiveEventKeys.pushHomeResultEvent.post(false)
        }
    }

    /**
     * Mutates the Location objects from the homes response in place; rooms or devices whose
     * locationId matches no home are dropped, e.g. a room for location 5 when only location 3 came
     * back.
     */
    private fun mergeHomeData(
        homes: HomeResponse,
        rooms: List<HomeRoom>,
        devices: List<DeviceResponse?>,
        statuses: StatusResponse
    ): List<Location> {

        val homeList = homes.locations ?: mutableListOf()
        val homeMap = HashMap<Int, Location>()
        homeList.forEach {
            homeMap[it.locationId] = it
        }
        // A selection missing from the fresh homes is cleared so storeHomes picks the first one.
        if (homeMap[selectedLocationId] == null) {
            selectedLocationId = 0
        }

        rooms.forEach {
            // The list is created lazily so several group entries for one location accumulate.
            if (homeMap[it.locationId]?.rooms == null) {
                homeMap[it.locationId]?.rooms = mutableListOf()
            }
            homeMap[it.locationId]?.rooms?.addAll(it.groupList)
        }

        devices.forEach {
            if (it != null) {
                if (homeMap[it.locationId]?.devices == null) {
                    homeMap[it.locationId]?.devices = mutableListOf()
                }
                homeMap[it.locationId]?.devices?.add(it)
            }
        }

        // Only the first device with the matching deviceId in that location is updated; a null
        // runStatus becomes the string "null".
        statuses.runStatus?.forEach { status ->
            val location = homeMap[status.locationId]
            val devicesInLocation = location
            status.runStatus?.forEach { run ->
                val devices = devicesInLocation?.devices?.filter { device ->
                    device.deviceId == run.deviceId
                }
                devices?.firstOrNull()?.apply {
                    runStatus = run?.runStatus.toString()
                    localId = run.localId
                }
            }
        }
        // A null locations field in the response yields an empty list.
        return homeList
    }

    /**
     * 每个家庭下包含当前所有的房间和设备
     */
    private fun storeHomes(it: List<Location>): List<Location> {
        locations = it
        // Example: homes [7, 9] with no prior selection select 7; a still-valid selection is kept.
        if (it.isNotEmpty() && selectedLocationId == 0) {
            selectedLocationId = it[0].locationId
        }
        LiveEventKeys.homeUpdateEvent.post("home update")
        return locations!!
    }

    /**
     * This matches devices like mergeHomeData but sets only runStatus, not localId; devices not in
     * the cache are skipped.
     */
    private fun applyRunStatus(it: StatusResponse): StatusResponse {
        it.runStatus?.forEach { status ->
            locations?.firstOrNull { location ->
                location.locationId == status.locationId
            }?.let { location ->
                status.runStatus?.forEach { run ->
                    location.devices?.filter { device ->
                        device.deviceId == run.deviceId
                    }?.firstOrNull()?.let { device ->
                        device.runStatus = run?.runStatus.toString()
                    }
                }
            }
        }
        LiveEventKeys.pushHomeResultEvent.post(true)
        return it
    }

    fun getSelectedLocationId(): Int = selectedLocationId

    fun setSelectedLocationId(id: Int) {
        selectedLocationId = id
    }

    /**
     * Every cached location is searched, in order, not just the selected one.
     */
    fun findDeviceById(deviceId: Int): DeviceResponse? =
        locations?.flatMap { it.devices ?: emptyList() }?.firstOrNull {
            it.deviceId == deviceId
        }

    fun findLocationByDeviceId(deviceId: Int): Location? = locations?.firstOrNull { location ->
        location.devices?.firstOrNull { it.deviceId == deviceId } != null
    }

    fun findLocationById(id: Int): Location? = locations?.firstOrNull { it.locationId == id }

    /**
     * Falls back to the selected location when no room has this groupId, so the result may not
     * contain the room.
     */
    fun findLocationByRoomId(roomId: Int): Location? {
        val location = locations?.firstOrNull { location ->
            location.rooms?.firstOrNull { it.groupId == roomId } != null
        }
        return location ?: getSelectedLocation()
    }

    /**
     * Removal uses DeviceResponse equality and touches only the selected location's list.
     */
    fun removeDevice(deviceToRemove: DeviceResponse) {
        getSelectedLocation()?.devices?.remove(deviceToRemove)
    }

    fun findRoomByDeviceId(id: Int): RoomInfo? =
        locations?.flatMap { it.rooms ?: emptyList() }
            ?.firstOrNull { it.deviceIds?.contains(id) ?: false }

    /**
     * Either of the two gateway type strings counts, within the selected location only.
     */
    fun findGatewayDevice(): DeviceResponse? =
        getSelectedLocation()?.devices?.firstOrNull { it.type == "leakNetGate" || it.type == "SmtLeakNetGate" }

    fun findRoomInLocation(locationId: Int, deviceId: Int): RoomInfo? {
        val location = locations?.firstOrNull { it.locationId == locationId }
        return location?.rooms?.firstOrNull { it.deviceIds?.contains(deviceId) ?: false }
    }
}
