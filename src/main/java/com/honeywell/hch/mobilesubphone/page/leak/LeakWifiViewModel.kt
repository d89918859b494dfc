/*
 * Drives Wi-Fi setup of a leak-water device over one shared NetCtrlSocket. loadSsidList asks the
 * device for scanned SSIDs and reads them in groups into mSsidList. connectWifi then sends the
 * chosen SSID and password and asks the device to leave its access-point mode. Blocking socket
 * calls run on Dispatchers.IO, while the LiveData fields the UI observes are written outside those
 * blocks. connectWifi refuses to start unless the socket still reports a connection.
 */
package com.honeywell.hch.mobilesubphone.page.leak

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.net.socket.NetCtrlSocket
import com.honeywell.hch.mobilesubphone.uitl.config.LeakWaterDeviceConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeakWifiViewModel : BaseViewModelKt() {
    private var deviceConfig: LeakWaterDeviceConfig = LeakWaterDeviceConfig()

    /**扫描到的ssid*/
    val mSsidList = mutableListOf<String>()

    private val _startAddDevice = MutableLiveData<Boolean>()
    private val _addDeviceFail = MutableLiveData<Boolean>()
    val ctrlSocket: NetCtrlSocket = NetCtrlSocket()

    /**
     * Strips empty entries from mSsidList itself, then returns a fresh copy with one empty entry
     * appended as the last item, so callers can change the result without touching mSsidList.
     */
    val ssidsForDisplay: MutableList<String>
        get() {
            var returnList = mutableListOf<String>();
            mSsidList.removeAll { ssid -> ssid == "" }
            returnList.addAll(mSsidList)
            returnList.add("")
            return returnList
        }
    fun beginSetup() {
        _readyToSetup.value = true
    }

    fun loadSsidList() {
        scope.launch {

            withContext(Dispatchers.IO) {
                ctrlSocket.getSsidWithNotify()
            }
            mSsidList.clear()
            // Caps the number of reads until the first group arrives. Each response with data
            // resets it to total_group_num + 1, so total_group_num 3 stops the loop after four
            // reads in all. Null responses still advance i, so they count toward the cap.
            var total_num = 10;  //初始值
            try {
                // total_num 在收到第一组数据后更新，循环条件每次重新读取
                var i = 0
                while (i < total_num) {
                    var ssidResponse = withContext(Dispatchers.IO) {
                        ctrlSocket.readSsidResponse()
                    }
                    i++
                    if (ssidResponse != null) {
                        ssidResponse.data?.run {
                            total_num= this.total_group_num + 1
                            for (ssid in this.list) {
                                mSsidList.add(ssid.ssid)
                            }

                            _refreshSsidUI.value = true
                        }
                    }

                }
            } catch (e: Exception) {
                // An exception ends reading early, but control still falls through to signal
                // loadingFinished with whatever SSIDs were collected.
                e.printStackTrace()
            }

            _loadingFinished.value = true
        }
    }


    fun connectWifi(ssId: String,pwd:String) {
        if (ctrlSocket.isConnected()) {
            scope.launch {
                _connecting.value=true
                var  isOK=false
                    try {
                        isOK=withContext(Dispatchers.IO) {   ctrlSocket.sendPassword(ssId,pwd,false) }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                // exitAp is tried whether or not the password was sent, and the SSL socket is
                // closed only when the device confirms the exit.
                try {
                    val existSuccess =withContext(Dispatchers.IO) {   ctrlSocket.exitAp()  }
                    Log.e(LeakViewModel::class.java.name, "existSuccess $existSuccess");
                    if (existSuccess) {
                        ctrlSocket.closeSSLSocket()
                    }
                } catch (e: Exception) {
                    Log.e(LeakViewModel::class.java.name, "existSuccess false");
                    e.printStackTrace()
                }

                if (!isOK) {
                    messageLiveData.value = "发送密码失败"
                } else {
                    // connecting stays true through this 20-second wait before setupFailed is
                    // posted.
                    delay(20000);
                    _setupFailed.value = true

                }
                _connecting.value=false
            }
        } else {
            messageLiveData.value = "与设备的连接已经断开，不能继续"
        }
    }



    private val _loadingFinished = MutableLiveData<Boolean>()
    private val _readyToSetup = MutableLiveData<Boolean>()
    val loadingFinished:MutableLiveData<Boolean> get() = _loadingFinished


    private val _setupFailed = MutableLiveData<Boolean>()
    val setupFailed:MutableLiveData<Boolean> get() = _setupFailed

    private val _refreshSsidUI = MutableLiveData<Boolean>()
    val refreshSsidUI:MutableLiveData<Boolean> get() = _refreshSsidUI

    private val _connecting= MutableLiveData<Boolean>()

    val connecting:MutableLiveData<Boolean> get() = _connecting
}
