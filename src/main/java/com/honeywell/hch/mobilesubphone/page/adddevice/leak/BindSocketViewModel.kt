/*
 * Drives a device's network setup over a NetCtrlSocket connection and reports each stage to the UI
 * through LiveData. startConnect opens the connection, and SocketListener either retries on error
 * or stores the returned LeakWaterDeviceConfig with the selected location's id and flags
 * deviceBound. loadSsidList then reads the device's scanned networks in groups into ssidList,
 * which snapshotSsidList copies for display. submitPassword sends the chosen network's credentials
 * and then closes the socket. Errors go to messageLiveData, and the socket is also closed when the
 * view model is cleared.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.leak

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.model.HomeDataRepository
import com.honeywell.hch.mobilesubphone.net.socket.NetCtrlSocket
import com.honeywell.hch.mobilesubphone.net.socket.SsidBean
import com.honeywell.hch.mobilesubphone.page.leak.LeakViewModel
import com.honeywell.hch.mobilesubphone.uitl.config.LeakWaterDeviceConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BindSocketViewModel : BaseViewModelKt() {

    /**
     * Replaced wholesale by onWifiLoaded; the default instance only stands until the device
     * answers.
     */
    var deviceConfig = LeakWaterDeviceConfig()

    /**
     * Filled by loadSsidList; snapshotSsidList also prunes it in place.
     */
    var ssidList = mutableListOf<SsidBean>()
    private var socketListener = SocketListener()
    val connecting = MutableLiveData<Boolean>()
    val ssidLoaded = MutableLiveData<Boolean>()
    /**
     * Counts reconnect attempts made by onError; startConnect resets it to zero.
     */
    var retryCount = 0
    val deviceBound = MutableLiveData<Boolean>()
    val sendingPassword = MutableLiveData<Boolean>(false)
    val passwordSent = MutableLiveData<Boolean>()
    val ssidScanDone = MutableLiveData<Boolean>()

    val netCtrlSocket = NetCtrlSocket()
    private inner class SocketListener: NetCtrlSocket.OnSocketListener {
        override fun onError(msg: String) {
            // Retries while the count is 0 or 1, so a connection gets three attempts in total
            // before the error is shown and connecting is cleared.
            if (retryCount < 2) {
                Log.e("leak", "onError retry")
                netCtrlSocket.connectNetControl(scope, this)
                retryCount++
            } else {
                Log.e("leak", "onError ${msg}")
                messageLiveData.value = (msg)
                connecting.value = false
            }
        }

        override fun onWifiLoaded(config: LeakWaterDeviceConfig) {
            this@BindSocketViewModel.deviceConfig = config
            try {
                // If no location is selected, the non-null assertion throws and the catch posts a
                // message, leaving connecting and deviceBound unchanged.
                deviceConfig.locationId = HomeDataRepository.getInstance().getSelectedLocation()!!.locationId
                connecting.value = false
                deviceBound.value = true
            } catch (e: Exception) {
                messageLiveData.value = "home信息异常"
            }
        }
    }

    fun startConnect() {
        retryCount = 0
        connecting.value = true
        netCtrlSocket.connectNetControl(scope, socketListener)
    }

    /**
     * Removes entries with an empty ssid from ssidList itself, then returns a copy with a new
     * SsidBean appended; e.g. four entries with one empty give three items, the last being the
     * added bean.
     */
    fun snapshotSsidList(): List<SsidBean> {
        val list = mutableListOf<SsidBean>()
        ssidList.removeAll { it.ssid == "" }
        list.addAll(ssidList)
        list.add(SsidBean())
        return list
    }

    fun loadSsidList() {
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    netCtrlSocket.getSsidWithNotify()
                }
                ssidList.clear()
                // Caps the reads at ten until the first response reports the real group count.
                var groupTotals = 10
                var i = 0
                // each response reports the total group count, which sets how many reads are made
                while (i < groupTotals) {
                    withContext(Dispatchers.IO) {
                        netCtrlSocket.readSsidResponse()
                    }?.data?.let {
                        // E.g. total_group_num 3 gives 4, so reads continue until i reaches 4; a
                        // null response changes nothing but still uses up one read.
                        groupTotals = it.total_group_num + 1
                        it.list.forEach { bean ->
                            ssidList.add(bean)
                        }
                        ssidLoaded.value = (true)
                    }
                    i++
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Set even when a read throws, so observers learn that the scan ended either way.
            ssidScanDone.value = true
        }
    }

    fun submitPassword(ssId: String, pwd: String, newGate: Boolean) {
        if (netCtrlSocket.isConnected()) {
            scope.launch {
                sendingPassword.value = (true)
                val sendResult = try {
                    withContext(Dispatchers.IO) {
                        netCtrlSocket.sendPassword(ssId, pwd, newGate)
                    }
                } catch (e: Exception ) {
                    e.printStackTrace()
                    false
                }
                try {
                    // Closed after every send attempt, whether it succeeded or not.
                    netCtrlSocket.closeSSLSocket()
                } catch (e: java.lang.Exception) {
                    Log.e(LeakViewModel::class.java.name, "existSuccess false")
                    e.printStackTrace()
                }
                if (!sendResult) {
                    messageLiveData.value = ("发送密码失败")
                } else {
                    // Waits 20 seconds before reporting success, and sendingPassword stays true
                    // throughout.
                    delay(20_000)
                    passwordSent.value = true
                }
                sendingPassword.value = (false)
            }
        } else {
            // When not connected, nothing is launched and only the message is posted.
            messageLiveData.value = ("与设备的连接已经断开，不能继续")
        }
    }

    override fun onCleared() {
        super.onCleared()
        netCtrlSocket.closeSSLSocket()
    }
}
