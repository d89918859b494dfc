/*
 * Backs the leak device detail screen. On construction it looks the device up by id in
 * HomeDataRepository, copies its name and room into observable fields, and then fills the version,
 * MAC and SKU text according to the device type. A rename goes through an HTTP update call, or
 * through a WebSocket config message for sub-devices. A room change goes over WebSocket. WebSocket
 * replies arrive in messageHandler, which matches msgType and, when errorCode is 0, updates the
 * observables, fires saveSuccessEvent and reloads home info. pendingName and roomInfo are set
 * before the matching send because the handler reads them when the reply arrives.
 */
package com.honeywell.hch.mobilesubphone.page.detail

import android.os.Handler
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.honeywell.hch.mobilesubphone.base.launchRequest
import com.honeywell.hch.mobilesubphone.base.launchRequestData
import com.honeywell.hch.mobilesubphone.data.DeviceIdRequest
import com.honeywell.hch.mobilesubphone.data.DeviceResponse
import com.honeywell.hch.mobilesubphone.data.EditDeviceRoom
import com.honeywell.hch.mobilesubphone.data.EditDeviceRoomRequest
import com.honeywell.hch.mobilesubphone.data.LeakNetDeviceInfo
import com.honeywell.hch.mobilesubphone.data.ProductModel
import com.honeywell.hch.mobilesubphone.data.ReceiveBaseData
import com.honeywell.hch.mobilesubphone.data.RoomInfo
import com.honeywell.hch.mobilesubphone.data.UpdateDeviceRequest
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.WebSocketHelper
import com.honeywell.hch.mobilesubphone.net.netCommand
import com.honeywell.hch.mobilesubphone.page.home.ReloadHomeInfoViewModel
import com.honeywell.hch.mobilesubphone.uitl.DeviceImageUtils
import com.honeywell.hch.mobilesubphone.uitl.SingleLiveEvent
import util.ResourceUtils
import org.json.JSONObject

/**
 * Leak 设备详情页面 ViewModel
 *
 */
class LeakDetailViewModel(private val deviceId: Int) : ReloadHomeInfoViewModel() {

    /**
     * Null when the repository holds no device with deviceId; most of the text-filling methods
     * then leave their fields untouched.
     */
    private var device: DeviceResponse? = null

    /**
     * Room picked through setRoomInfo; both saveRoom and the editDeviceRoom reply read it, the
     * reply with !!, so it must stay non-null until that reply is handled.
     */
    private var roomInfo: RoomInfo? = null

    private var groupName = ObservableField<String>()

    private var deviceName = ObservableField<String>()

    private var versionText = ObservableField<String>()

    private var hintVisibility = ObservableInt(View.VISIBLE)

    private var macIdText = ObservableField<String>()

    private var resultLiveData = MutableLiveData<Boolean>()

    /**
     * Set in setup to the value returned by DeviceImageUtils.getDeviceIconRes, not to a View
     * visibility flag.
     */
    private var typeVisibility = ObservableInt()
    private var saveSuccessEvent = SingleLiveEvent<Boolean>()
    val changeRoomEvent = SingleLiveEvent<Boolean>()

    private var macVisibility = ObservableInt(View.GONE)

    private var skuText = ObservableField<String>()

    /**
     * Name from the latest rename; only the deviceConfigSubDevice reply reads it, so a second
     * rename sent before the first reply arrives overwrites it.
     */
    private var pendingName: String? = null

    fun getTypeVisibility(): ObservableInt {
        return typeVisibility
    }

    fun getDevice(): DeviceResponse? {
        return device
    }

    fun getDeviceName(): ObservableField<String> {
        return deviceName
    }

    fun getDeviceId(): Int {
        return deviceId
    }

    fun isLeakNetGate(): Boolean {
        return "leakNetGate" == device?.type
    }

    fun getMacIdText(): ObservableField<String> {
        return macIdText
    }

    fun getHintVisibility(): ObservableInt {
        return hintVisibility
    }

    /**
     * Looks the room up again on every call, so it follows repository changes; returns 0 when no
     * room lists the device.
     */
    fun getGroupId(): Int {
        val room = HomeDataRepository.getInstance().findRoomByDeviceId(deviceId)
        return room?.groupId ?: 0
    }

    fun getGroupName(): ObservableField<String> {
        return groupName
    }

    fun getSaveSuccessEvent(): SingleLiveEvent<Boolean> {
        return saveSuccessEvent
    }

    fun getResultLiveData(): MutableLiveData<Boolean> {
        return resultLiveData
    }

    fun getSkuText(): ObservableField<String> {
        return skuText
    }

    fun getMacVisibility(): ObservableInt {
        return macVisibility
    }

    fun getVersionText(): ObservableField<String> {
        return versionText
    }

    /**
     * Property initializers declared below this block, such as messageHandler, have not run yet
     * when setup executes here, so setup must not use them.
     */
    init {
        setup()
    }

    /**
     * Picks the detail text by device type: a leakNetGate of the SMTWaterNetGate model shows its
     * MAC and parses runStatus locally, other gate models fetch details from the server, sensors
     * and valves show only the firmware version, and anything else gets MAC, SKU and runStatus.
     */
    fun setup() {
        initDevice()
        typeVisibility.set(DeviceImageUtils.getDeviceIconRes(device?.type))
        when (device?.type) {
            "leakNetGate" -> {
                if (device?.productModel == ProductModel.SMTWaterNetGate.value) {
                    macIdText.set("MAC ID :${device?.macId}")
                    showRunStatusDetail()
                } else {

                    loadGateDetail()
                }
            }

            "leakSensor" -> {
                showVersionInfo()
            }

            "leakValve",
            "SmtLeakValve", -> {
                showVersionInfo()
            }

            else -> {
                //设备基础信息
                showBasicInfo()
            }
        }
    }

    /**
     * Only gates without a parentDeviceId query the server; the reply's first list entry is cast
     * to LeakNetDeviceInfo for the firmware version, and connectorUid is upper-cased for the MAC
     * text.
     */
    private fun loadGateDetail() {
        if (device?.parentDeviceId == null) {
            launchRequest({
                requestService.getLeakNetGateDetail(DeviceIdRequest(getDeviceId()))
            }, {
                val deviceInfo = it.list[0] as LeakNetDeviceInfo
                getVersionText().set("MCU固件版本 ：${deviceInfo.firmWareVersion}")
                val macId = it.connectorUid.uppercase()
                getMacIdText().set("MAC ID :$macId")
            }, showLoading = false)
        }
    }

    /**
     * Rejects a name that exactly equals another device's name in the same room. For example, if
     * the room holds ids 3 and 7, renaming 3 to 7's name stops here. A device whose name is null
     * never matches.
     */
    fun rename(name: String) {
        val repository = HomeDataRepository.getInstance()
        val room = repository.findRoomByDeviceId(device!!.deviceId)
        // another device in the same room already carries this name
        var result = room?.deviceIds?.firstOrNull { deviceId ->
            deviceId != device?.deviceId && (name == repository.findDeviceById(
                deviceId
            )?.deviceName)
        }
        if (result != null) {
            postMessage("命名已存在")
            return
        }

        // Stored before sending so the WebSocket reply can apply it to deviceName.
        pendingName = name
        if (ResourceUtils.isSubDevice(device!!.type)) {
            saveSubDeviceName(name)
        } else {
            updateDeviceName(name)
        }
    }

    /**
     * With no room selected it reports success locally and sends nothing; otherwise the outcome
     * arrives later through messageHandler.
     */
    fun saveRoom() {
        roomInfo?.let {
            val editDeviceRoom = EditDeviceRoom(device!!.deviceId, roomInfo!!.groupId)
            val editDeviceRoomRequest = EditDeviceRoomRequest(device!!.locationId, arrayListOf(editDeviceRoom))
            WebSocketHelper.getInstance(messageHandler).SendUpdateDeviceRoom(editDeviceRoomRequest)
        } ?: run {
            postMessage("保存成功")
            saveSuccessEvent.postValue(true)
        }
    }

    /**
     * Reads "version" from the runStatus JSON; if the JSON fails to parse, runCatching swallows
     * the error and versionText keeps its previous value.
     */
    private fun showVersionInfo() {
        hintVisibility.set(View.GONE)
        device?.runStatus?.let { runStatus ->
            runCatching {
                val statusObject = JSONObject(runStatus)
                val version = statusObject.optString("version")
                versionText.set(
                    "固件版本 ：${version}" +
                            "\nDevice id:${device?.localId}"
                )
            }
        }
    }

    fun showBasicInfo() {
        device?.let {
            macIdText.set("MAC ID ：${it.macId}")
            macVisibility.set(View.VISIBLE)
            skuText.set("型号 ：${it.sku}")
        }
        showRunStatusDetail()
    }

    /**
     * Builds multi-line version text per type. getString throws on a missing key, which
     * runCatching swallows, leaving versionText unchanged. The leakNetGate branch uses opt, so
     * missing keys print as "null" instead. Types not listed get an empty string.
     */
    private fun showRunStatusDetail() {

        device?.let { d ->
            device?.runStatus?.let { status ->
                runCatching {
                    val sObj = JSONObject(status)
                    versionText.set(
                        when (d.type) {
                            "POU", "Temp_Controller" -> {
                                "WiFi bootloader版本：V${sObj.getString("wifiBootVer")}" +
                                        "\nWIFI 固件版本：V${sObj.getString("wifiSWVer")}" +
                                        "\n主MCU固件版本：V${sObj.getString("deviceSWVer")}" +
                                        "\n副MCU固件版本：V${sObj.getString("deviceBootVer")}" +
                                        "\n硬件版本：V${sObj.getString("deviceHWVer")}"
                            }
                            "leakNetGate" -> {
                                """
                                    SKU：${device?.sku}
                                    WiFi bootloader版本：${sObj.opt("WiFiBootloaderVersion")}
                                    WiFi软件版本:${sObj.opt("WiFiFirmwareVersion")}
                                    Bootloader版本:${sObj.opt("LoraBootloaderVersion")}
                                    软件版本：V${sObj.opt("version")}
                                """.trimIndent()
                            }
                            "BCF", "BWS", "Wind" -> {
                                "WiFi bootloader版本：V${sObj.getString("wifiBootVer")}" +
                                        "\nWIFI 固件版本：V${sObj.getString("wifiSWVer")}" +
                                        "\nMCU固件版本：V${sObj.getString("deviceSWVer")}" +
                                        "\n硬件版本：V${sObj.getString("deviceHWVer")}"
                            }
                            else -> ""
                        }.trimIndent()
                    )
                }
            }
        }
    }

    /**
     * Inside apply, deviceName on the right is the device's own field, so the labelled this
     * targets the view model's observable.
     */
    private fun initDevice() {
        device = HomeDataRepository.getInstance().findDeviceById(deviceId)?.apply {
            this@LeakDetailViewModel.deviceName.set(deviceName)
            groupName.set(HomeDataRepository.getInstance().findRoomByDeviceId(deviceId)?.groupName)
        }
    }

    fun setRoomInfo(roomInfo: RoomInfo?) {
        this.roomInfo = roomInfo
    }

    /**
     * HTTP path for devices that are not sub-devices; on success it sets the name and reloads home
     * info so the repository reflects the new name.
     */
    private fun updateDeviceName(name: String) {
        val request = UpdateDeviceRequest(device!!.deviceId, name)
        launchRequestData(
            { requestService.updateDevice(request) },
            {
                postMessage("保存成功")
                deviceName.set(name)
                reloadHomeInfo()
            }
        )
    }

    /**
     * The result comes back asynchronously in messageHandler's deviceConfigSubDevice branch.
     */
    private fun saveSubDeviceName(name: String) {
        WebSocketHelper.getInstance(messageHandler)
            .SendConfigSubDevice(device!!.locationId, device!!.deviceId, name)
    }

    /**
     * Created with only a callback, so it is bound to the looper of the thread that constructs the
     * view model. Messages of any other what value are ignored.
     */
    private val messageHandler = Handler {
        when (it.what) {
            WebSocketHelper.socketMessageStringType -> {
                val messageContent = it.obj as String
                val msgType = JSONObject(messageContent).getString("msgType")
                if (msgType == netCommand.editDeviceRoom()) {
                    val data =
                        Gson().fromJson(messageContent, ReceiveBaseData::class.java)
                    if (data.errorCode == 0) {
                        postMessage("保存成功")
                        // Relies on saveRoom having sent this request with roomInfo set.
                        groupName.set(roomInfo!!.groupName)
                        saveSuccessEvent.postValue(true)
                        reloadHomeInfo()
                    } else {
                        postMessage("保存失败：${data.erroMsg}")
                    }
                } else if (msgType == netCommand.deviceConfigSubDevice) {
                    val data =
                        Gson().fromJson(messageContent, ReceiveBaseData::class.java)
                    if (data.errorCode == 0) {
                        postMessage("保存成功")
                        deviceName.set(pendingName)
                        reloadHomeInfo()
                    } else {
                        postMessage("保存失败：${data.erroMsg}")
                    }
                }
            }
        }

        // Returning false leaves the message unconsumed, so the Handler's own handleMessage still
        // runs after this callback.
        false
    }
}
