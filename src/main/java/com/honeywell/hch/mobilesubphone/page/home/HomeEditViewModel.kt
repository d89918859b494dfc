/*
 * Backs a home-editing screen. It holds a Location, exposes its name, street, region text and
 * rooms as observable fields, and sends edits out. Construction runs loadHome, which fills the
 * fields and starts loading the rooms, the region and the region tree. Add, remove and rename
 * requests for rooms go over WebSocketHelper with the handler below, and replies come back through
 * that handler. Home updates go through launchUpdate and refresh the fields when they succeed.
 */
package com.honeywell.hch.mobilesubphone.page.home

import android.os.Handler
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.city.RegionRepository
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.base.FlaggedValue
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.base.launchRequest
import com.honeywell.hch.mobilesubphone.base.launchUpdate
import com.honeywell.hch.mobilesubphone.data.AddRoomInfo
import com.honeywell.hch.mobilesubphone.data.AddRoomRequest
import com.honeywell.hch.mobilesubphone.data.CustomCityData
import com.honeywell.hch.mobilesubphone.data.EditRoomInfo
import com.honeywell.hch.mobilesubphone.data.EditRoomRequest
import com.honeywell.hch.mobilesubphone.data.Location
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.data.RemoveRoomInfo
import com.honeywell.hch.mobilesubphone.data.RemoveRoomRequest
import com.honeywell.hch.mobilesubphone.data.RoomInfo
import com.honeywell.hch.mobilesubphone.data.UpdateHomeRequest
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywell.hch.mobilesubphone.uitl.RegionInfo
import com.honeywell.hch.mobilesubphone.uitl.ioToMain
import com.honeywellhome.waterleakage.mobilesubphone.R
import io.reactivex.Observable
import org.json.JSONObject

class HomeEditViewModel(home: Location) : ReloadHomeInfoViewModel() {

    /**
     * Only reloadHome replaces this object. Every method reads it at call time, so after a reload
     * each one works on the new Location.
     */
    var home: Location = home
        private set

    val nameField = ObservableField<String>(home.name)
    val streetField = ObservableField<String>(home.street)
    val regionField = ObservableField<String>(home.state + " " + home.district)
    val rooms = MutableLiveData<List<RoomInfo>>()
    /**
     * Stays null until loadRegions fills it from RegionRepository.
     */
    var regionTree: Triple<List<String>, List<List<String>>, List<List<List<CustomCityData>>>>? = null
        private set

    val enabledField = ObservableField<Boolean>(true)

    init {
        loadHome()
    }


    private fun loadRegion(){
        // Emits at most one region. When findRegionById returns null, the observable only
        // completes, so home and regionField stay as they are.
        Observable.create<RegionInfo> {
            val result = RegionRepository().findRegionById(home.city)
            result?.let { value->
                it.onNext(value)
            }
            it.onComplete()
        }.ioToMain()
            .subscribe(object : LoadingObserver<RegionInfo>(disposables, null){
                override fun onNext(t: RegionInfo) {
                    super.onNext(t)
                    // Province is always overwritten, but state is filled from the region only
                    // when it is null or empty, so a state that is already set wins.
                    home.province = t.provinceCn
                    if (home.state.isNullOrEmpty()){
                        home.state = t.cityCn
                    }
                    updateRegionText()
                }
            })
    }

    private fun loadRegions(){
        // Runs on the calling thread, unlike loadRegion, which goes through ioToMain.
        regionTree = RegionRepository().loadRegionTree()
    }

    fun loadRooms(){
        launchRequest({
            requestService.getRoomList()
        }, {
            val result = mutableListOf<RoomInfo>()
            // Takes the groups of the entry whose locationId matches this home. If no entry
            // matches, an empty list is posted, which clears the rooms shown.
            it.firstOrNull { it.locationId == home.locationId }?.let {
                result.addAll(it.groupList)
            }
            rooms.postValue(result)
        }, showLoading = false)

    }

    fun loadHome(){
        nameField.set(home.name)
        streetField.set(home.street)
        loadRooms()
        loadRegion()
        loadRegions()
    }

    fun reloadHome(){
        val repository = HomeDataRepository.getInstance()
        val result = repository.findLocationById(home.locationId)
        // Throws if the repository no longer has this locationId.
        this.home = result!!
        loadHome()
    }

    fun updateHome(name: String? = null, street: String? = null, city: Int? = null, province: String? = null, state: String? = null, district: String? = null){
        // Checks the name against every location, this home included, so submitting the home's
        // current name is rejected as a duplicate.
        if (name != null){
            val homes = HomeDataRepository.getInstance().locations!!
            val result = homes.firstOrNull { it.name == name }
            if (result != null){
                postMessage(MyApplication.getInstance().getString(R.string.devices_notice_namealreadyexitst))
                return
            }
        }
        val request = UpdateHomeRequest()
        request.apply {
            this.locationId = home.locationId
            // Each null argument falls back to the home's current value, so callers pass only the
            // fields they change.
            this.newName = name ?: home.name
            this.street = street ?: home.street
            this.city = city ?: home.city
            this.state = state ?: home.state
            this.district = district ?: home.district
        }
        launchUpdate({
            requestService.updateHome(request)
        }, {
            // On success the fields take the sent values directly, and reloadHomeInfo runs
            // afterwards.
            nameField.set(request.newName)
            streetField.set(request.street)
            reloadHomeInfo()
        })
    }

    private fun updateRegionText(){
        var district = home.district
        // A null district, or this literal, is shown as empty. For example, province "A" and state
        // "B" give "A B " with a trailing space.
        if (district == null || district == "请选择"){
            district = ""
        }
        regionField.set(home.province + " " + home.state + " " + district)
    }


    fun addRoom(text: String){
        // Duplicates are checked against home.rooms, not the rooms LiveData, so the check uses the
        // rooms of the last loaded Location.
        val result = home.rooms?.firstOrNull { text == it.groupName }
        if (result != null){
            postMessage(MyApplication.getInstance().getString(R.string.devices_notice_namealreadyexitst))
            return
        }
        val currentRoomsCount = home.rooms?.size ?: 0
        // No room is added once the home has 30 or more. With 30 rooms the message is posted and
        // nothing is sent.
        if (currentRoomsCount >= 30){
            postMessage(MyApplication.getInstance().getString(R.string.limt_room_info))
            return
        }
        val uiData = AddRoomRequest(home.locationId, listOf(AddRoomInfo(text)))
        WebSocketHelper.getInstance(handler).SendAddRoom(uiData)
    }

    // Reloads the room list after a successful room command answered over the web socket
    private val handler = Handler(Handler.Callback { msg ->
        if (msg.what == WebSocketHelper.socketMessageStringType) {
            // Assumes the message object of a string-type socket message is a String.
            val jsonString = msg.obj as String
            val msgType = JSONObject(jsonString).getString("msgType")
            if (msgType == netCommand.addRoom() || msgType == netCommand.removeRoom()) {
                val response = Gson().fromJson(jsonString, ReceiveBaseData::class.java)
                if (response.errorCode == 0) {
                    loadRooms()
                }
            } else if (msgType == netCommand.editRoom()) {
                val response = Gson().fromJson(jsonString, ReceiveBaseData::class.java)
                if (response.errorCode == 0) {
                    loadRooms()
                }
            }
            // Runs for every string socket message, whatever its type or error code.
            reloadHomeInfo()
        }
        // Returning false lets the Handler go on to its own handleMessage.
        false
    })

    fun removeRooms(data: List<FlaggedValue<RoomInfo>>){
        val rooms = mutableListOf<RemoveRoomInfo>()
        val selected = data.filter { it.flag }
        // Any selected room whose deviceIds is not null blocks the whole removal, even if that
        // list is empty.
        val hasLocation = selected.filter { it.value?.deviceIds != null }
        if (!hasLocation.isNullOrEmpty()){
            postMessage("所选中房间下有绑定设备，请先删除设备")
            return
        }
        selected.forEach{
            // Throws if a selected entry has a null value.
            val roomInfo= it.value!!
            rooms.add(RemoveRoomInfo(roomInfo.groupId))
        }
        if (rooms.isEmpty()){
            postMessage(MyApplication.getInstance().getString(R.string.chose_one_room_at_least))
            return
        }
        // Blocks removing every listed room. For example, selecting 3 of 3 posts the message,
        // while 2 of 3 are sent.
        if (rooms.size == data.size){
            postMessage(MyApplication.getInstance().getString(R.string.leave_one_room_at_least))
            return
        }
        val request = RemoveRoomRequest(home.locationId, rooms)
        WebSocketHelper.getInstance(handler).SendDeleteRoom(request)
    }

    fun editRoom(groupId: Int, name: String){
        // The name is compared with every room, the one being renamed included, so renaming a room
        // to its current name is rejected.
        val result = home.rooms?.firstOrNull { name == it.groupName }
        if (result != null){
            postMessage(MyApplication.getInstance().getString(R.string.devices_notice_namealreadyexitst))
            return
        }
        val uiData = EditRoomRequest(home.locationId, listOf(EditRoomInfo(name, 1, groupId)))
        WebSocketHelper.getInstance(handler).SendUpdateRoom(uiData)
    }

}
