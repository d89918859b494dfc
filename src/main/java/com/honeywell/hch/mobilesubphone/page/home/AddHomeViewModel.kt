/*
 * Creates a home in two steps. addLocation checks the name and city, rejects a name already in
 * HomeDataRepository's locations, and sends the REST add request. On success it stores the
 * returned id in homeId and sends five default rooms for that home over the WebSocket. The handler
 * watches WebSocket string messages for the add-room reply, posts addResult or an error message,
 * and reloads home info either way.
 */
package com.honeywell.hch.mobilesubphone.page.home

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import app.city.RegionRepository
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.base.launchRequestData
import com.honeywell.hch.mobilesubphone.data.AddRoomInfo
import com.honeywell.hch.mobilesubphone.data.AddRoomRequest
import com.honeywell.hch.mobilesubphone.data.PostAddLocation
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywellhome.waterleakage.mobilesubphone.R
import org.json.JSONObject

class AddHomeViewModel : ReloadHomeInfoViewModel() {
    val addResult = MutableLiveData<Boolean>()
    var homeId = 0

    /**
     * Returning false lets the Handler's own handleMessage run after this callback as well.
     */
    private val handler = Handler { msg ->
        if (msg.what == WebSocketHelper.socketMessageStringType) {
            val msginfo = msg.obj as String
            if (JSONObject(msginfo).getString("msgType") == netCommand.addRoom()) {
                val addResponse =
                    Gson().fromJson(msginfo, ReceiveBaseData::class.java)
                if (addResponse.errorCode == 0) addResult.postValue(true) else postMessage("添加失败")
                reloadHomeInfo()
            }
        }
        false
    }

    /**
     * Loaded once when the view model is built; AddHomeActivity treats null as not ready yet.
     */
    val cityData = RegionRepository().loadRegionTree()

    fun addLocation(mLocation: PostAddLocation) {
        // An empty name or city returns silently, with no message posted.
        if (mLocation.name.isNullOrEmpty()) return
        if (mLocation.city.isNullOrEmpty()) return
        val list = HomeDataRepository.getInstance().locations
        if (null != list && list.any { it.name == mLocation.name }) {
            postMessage(MyApplication.getInstance().getString(R.string.devices_notice_namealreadyexitst))
            return
        }

        launchRequestData({ requestService.addHome(mLocation) }, {
            // homeId must be set first because sendAddRoomRequest reads the field instead of
            // taking the id as a parameter.
            homeId = it.id
            sendAddRoomRequest()
        })
    }

    private fun sendAddRoomRequest() {
        val roomInfos: MutableList<AddRoomInfo> = ArrayList()
        val a = AddRoomInfo("客厅")
        roomInfos.add(a)
        val b = AddRoomInfo("餐厅")
        roomInfos.add(b)
        val c = AddRoomInfo("主卧")
        roomInfos.add(c)
        val d = AddRoomInfo("次卧")
        roomInfos.add(d)
        val e = AddRoomInfo("书房")
        roomInfos.add(e)
        val request = AddRoomRequest(homeId, roomInfos)
        WebSocketHelper.getInstance(handler).SendAddRoom(request)
    }
}
