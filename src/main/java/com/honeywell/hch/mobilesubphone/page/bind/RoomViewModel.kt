/*
 * Holds the room list for the location that contains the given room, and adds rooms to that
 * location over the WebSocket. The list is read from the repository at construction and on each
 * loadRooms call, and it is exposed as LiveData. An add request is sent with this class's handler.
 * When an addRoom reply arrives with errorCode 0, the handler triggers reloadHomeInfo so the home
 * data is refreshed.
 */
package com.honeywell.hch.mobilesubphone.page.bind

import android.os.Handler

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.AddRoomInfo
import com.honeywell.hch.mobilesubphone.data.AddRoomRequest
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.data.RoomInfo
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.page.home.ReloadHomeInfoViewModel
import com.honeywellhome.waterleakage.mobilesubphone.R

import org.json.JSONObject

class RoomViewModel(private val roomId: Int) : ReloadHomeInfoViewModel() {
    private val roomsData: MutableLiveData<List<RoomInfo>> = MutableLiveData()

    /**
     * The handler parses only string-type socket messages, reading msgType from the JSON before it
     * maps the full payload with Gson. Returning false means the Handler does not treat the
     * message as consumed.
     */
    private val handler = Handler { msg ->
        if (msg.what == WebSocketHelper.socketMessageStringType) {
            val msgPrivate = msg.obj as String
            val msgType = JSONObject(msgPrivate).getString("msgType")

            if (msgType == netCommand.addRoom()) {
                val data = Gson().fromJson(
                    msgPrivate,
                    ReceiveBaseData::class.java
                )
                if (data.errorCode == 0) {
                    reloadHomeInfo()
                }
            }
        }

        false
    }

    fun getDeviceTypeName(deviceType: String?): String {
        // A null type and any unknown type both get the same fallback label, and leakValve and
        // SmtLeakValve share one label.
        return when (deviceType) {
            "leakSensor" -> "传感器"
            "leakNetGate" -> "网关"
            "leakValve","SmtLeakValve" -> "执行器"
            "POU" -> "台下净水器"
            "BCF" -> "中央净水器"
            "BWS" -> "中央软水器"
            "Wind" -> "新风机"
            "Temp_Controller" -> "温控器"

            null -> "其他"
            else -> "其他"
        }
    }

    fun loadRooms() {
        // setValue must run on the main thread, and the list becomes null if no location holds
        // roomId.
        roomsData.value = HomeDataRepository.getInstance().findLocationByRoomId(roomId)?.rooms;
    }

    fun addRoom(text: String) {
        // If no location contains roomId, nothing is sent and no message is posted.
        val targetLocation = HomeDataRepository.getInstance().findLocationByRoomId(roomId) ?: return;
        // A location holds at most 30 rooms
        if ((targetLocation.rooms?.size ?: 0) >= 30) {
            MyApplication.getInstance().getString(R.string.limt_room_info).run {
                postMessage(this)
            }
            return
        }

        val request = AddRoomRequest(
            targetLocation.locationId,
            listOf(AddRoomInfo(text))
        )
        WebSocketHelper.getInstance(handler).run {
            SendAddRoom(request)
        }
    }

    fun getRoomsData(): MutableLiveData<List<RoomInfo>> {
        return roomsData
    }

    /**
     * Kotlin runs initializers in source order, so this block has to stay below the roomsData
     * declaration, or loadRooms would write to a field that is still null.
     */
    init {
        loadRooms()
    }
}
