/*
 * Pairs a device over its own hotspot. connectDevice requests a challenge, then runs a
 * gateway-open request and a MAC request in parallel, then submits the encrypted Wi-Fi password.
 * After that, checkGateWayState and sendOverCommand finish the flow and set newPage. The loading
 * LiveData turns true when connectDevice starts and false on success or on the failures handled
 * here, and each failure message goes through postMessage. loadWifiList fills wifiList with the
 * SSIDs the device reports. startPolling separately watches the phone's current SSID and raises
 * timeoutEvent; its timer is stopped by disposeTimer, by sendOverCommand or in onCleared.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.pou

import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywell.hch.mobilesubphone.data.GateWayStateResponse
import com.honeywell.hch.mobilesubphone.data.PouCommendRequest
import com.honeywell.hch.mobilesubphone.data.PouEncryResponse
import com.honeywell.hch.mobilesubphone.data.PouOpenGateWayRequest
import com.honeywell.hch.mobilesubphone.data.PouPassWordRequest
import com.honeywell.hch.mobilesubphone.data.ResultResponse
import com.honeywell.hch.mobilesubphone.uitl.CryptoUtil
import com.honeywell.hch.mobilesubphone.uitl.AppUtils
import com.honeywell.hch.mobilesubphone.uitl.LoadingObserver
import com.honeywell.hch.mobilesubphone.uitl.ResponseUtils
import com.honeywell.hch.mobilesubphone.uitl.SingleLiveEvent
import com.honeywell.hch.mobilesubphone.uitl.config.LeakWaterDeviceConfig
import com.honeywellhome.waterleakage.mobilesubphone.R
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlin.Pair

class PouSetViewModel : BaseViewModelKt() {

    /**
     * Holds the latest SSID request, so loadWifiList can cancel a previous one that is still
     * running before its results arrive.
     */
    private var wifiDisposable: Disposable? = null
    /**
     * Holds the polling subscription from startPolling. That observer is built with a null
     * disposables argument, so only this reference can stop it.
     */
    var timerDisposable: Disposable? = null
    val wifiList = MutableLiveData<List<String>>()
    val newPage = MutableLiveData<Boolean>()
    val deviceConfig = LeakWaterDeviceConfig()
    val loading = MutableLiveData(false)
    private val elapsedTime = MutableLiveData<Long>()
    /**
     * Counts polling ticks in a row whose SSID did not match. A matching tick sets it back to 0.
     */
    var retryCount = 0
    val timeoutEvent = SingleLiveEvent<Boolean>()

    // Whether the current Wi-Fi SSID belongs to the hotspot of the given device type
    private fun checkDeviceTypeImpl(deviceType: String): Boolean {
        val ssid = AppUtils.getWifiSsid()
        // A null SSID gives false. Temp_Controller accepts either of two prefixes. For example,
        // SSID "BR-BCF-01" with deviceType "BCF" gives true, and the same SSID with "POU" gives
        // false.
        return (ssid?.contains("BR-SPRSTA") == true) and (deviceType == "POU")
               || (ssid?.contains("BR-BCF") == true) and (deviceType == "BCF")
               || (ssid?.contains("BR-BWS") == true) and (deviceType == "BWS")
               || (ssid?.contains("HH-TH228") == true) and (deviceType == "Temp_Controller")
               || (ssid?.contains("RE-VCP800") == true) and (deviceType == "Wind")
               || (ssid?.contains("HH-IXTOOL") == true) and (deviceType == "Temp_Controller")
    }


    private fun checkGateWayState() {
        // retry(2) resubscribes after an error up to twice, so there are three attempts before
        // onError.
        ResponseUtils.ioToMain(requestService.getGateWayState()).retry(2)
            .subscribe(object : Observer<GateWayStateResponse> {
                override fun onNext(t: GateWayStateResponse) {
                    if (t.status == "ok") {
                        sendOverCommand()
                    } else if (t.status == "failed" && "auth_error" == t.reason) {
                        loading.postValue(false)
                        postMessage(MyApplication.getInstance().getString(R.string.common_password_error))
                    } else {
                        // Any other status asks again right away, with no delay, until the gateway
                        // reports ok or auth_error or the request errors.
                        checkGateWayState()
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposables?.add(d)
                }

                override fun onError(e: Throwable) {
                    loading.postValue(false)
                    e.printStackTrace()
                    postMessage(MyApplication.getInstance().getString(R.string.bind_error_retry))
                }

                override fun onComplete() {

                }
            })
    }

    private fun sendOverCommand() {
        // Stops the SSID polling first, so a later mismatch while "over" is pending cannot post
        // timeoutEvent.
        disposeTimer()
        // A success is passed on only 20 seconds after the response, so newPage flips at least 20
        // seconds after the command is sent.
        val over = requestService.over(PouCommendRequest("over")).delay(20, TimeUnit.SECONDS)
        ResponseUtils.ioToMain(over)
            .retry(2)
            .subscribe(object : LoadingObserver<ResultResponse>(disposables, null) {
                override fun onNext(t: ResultResponse) {
                    println("进入新页面")
                    loading.postValue(false)
                    newPage.postValue(true)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    loading.postValue(false)
                    postMessage(MyApplication.getInstance().getString(R.string.bind_error_retry))
                }

            })
    }

    fun loadWifiList() {
        // Cancels any earlier SSID request, so an older response cannot overwrite wifiList after
        // this one.
        wifiDisposable?.dispose()
        ResponseUtils.ioToMain(requestService.getSSID(PouCommendRequest("ssid"))).retry(2)
            .subscribe(object : LoadingObserver<List<String>>(disposables, null) {
                override fun onNext(t: List<String>) {
                    super.onNext(t)
                    val listData = mutableListOf<String>()
                    if (t.isEmpty()) {
                        wifiList.postValue(listOf())
                        postMessage(MyApplication.getInstance().applicationContext.getString(R.string.cannot_find_wifi))
                    } else {
                        listData.addAll(t)
                        // A non-empty result is posted with one extra blank entry at the end:
                        // ["A","B"] becomes ["A","B",""].
                        listData.add("")
                        wifiList.postValue(listData)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    wifiDisposable = d
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // On failure the list is still posted, as empty, so observers get a value
                    // rather than keeping stale entries.
                    wifiList.postValue(listOf())
                    postMessage(MyApplication.getInstance().getString(R.string.check_wifi))
                }
            })
    }

    fun connectDevice(ssd: String, pwd: String) {
        loading.postValue(true)
        // Order matters: the challenge's random value feeds the gateway-open hash and the password
        // key, and the MAC feeds the token. An exception thrown inside any step reaches onError
        // below.
        ResponseUtils.ioToMain(requestService.getEncry(PouCommendRequest("challenge")).flatMap {
            requestGateWayAndMac(it)
        }.map {
            buildPassWordRequest(pwd, ssd, it)
        }.flatMap {
            submitPassWord(it)
        }).subscribe(object : LoadingObserver<ResultResponse>(disposables, null) {
            override fun onComplete() {

            }

            override fun onNext(t: ResultResponse) {
                if (t.result == "ok") {
                    // Submitting the password is not the end; the gateway state is then polled
                    // before "over" is sent.
                    checkGateWayState()
                } else {
                    loading.postValue(false)
                    postMessage(MyApplication.getInstance().getString(R.string.bind_error_retry))
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                e.printStackTrace()
                postMessage(MyApplication.getInstance().getString(R.string.bind_error_retry))
                loading.postValue(false)
            }

        })
    }

    private fun requestGateWayAndMac(it: PouEncryResponse): Observable<Pair<String, String>> {
        // zip emits only when both the gateway-open and MAC responses have arrived, and an error
        // in either one fails the whole chain.
        val service = Observable.zip(
            requestService.openGateWay(
                PouOpenGateWayRequest(
                    CryptoUtil.getSHA256("20191231${it.random}")!!
                )
            ),
            requestService.mac(PouCommendRequest("mac"))
        ) { response1, response2 ->
            if (response1.result == "error") {
                // Throwing inside the zipper turns a gateway-open "error" result into an onError
                // in connectDevice.
                throw IllegalAccessException("error")
            }
            val random = it.random
            // Colons are removed before storing, so "AA:BB:CC" becomes "AABBCC", which also
            // becomes the start of the token.
            val mac = response2.mac.replace(":", "")
            deviceConfig.mac = mac
            deviceConfig.sku = response2.sku
            random to mac
        }
        return service
    }

    private fun buildPassWordRequest(password: String, ssid: String, it: Pair<String, String>): PouPassWordRequest {
        val random = it.first
        // The token is the MAC followed by a random number from 0 to 9998 in decimal, so MAC
        // "AABBCC" and 42 give "AABBCC42". It is stored in deviceConfig and also sent to the
        // device.
        val token = it.second + SecureRandom().nextInt(9999)
        // This is the same digest that was sent to openGateWay. Its first 16 characters are the
        // key that encrypts the Wi-Fi password.
        val key = CryptoUtil.getSHA256("20191231$random")!!
        val passwordEnc = key.substring(0, 16)
        val encPassword = CryptoUtil.encrypt(password, passwordEnc)
        deviceConfig.token = token
        return PouPassWordRequest(
            ssid, encPassword, token
        )
    }

    private fun submitPassWord(it: PouPassWordRequest): ObservableSource<ResultResponse> {
        return requestService.setPassWord(
            it
        )
    }


    // Checks the Wi-Fi every 5 seconds; two misses in a row post a timeout
    fun startPolling(deviceType: String) {
        // The first tick comes 5 seconds after subscribing, then one every 5 seconds. With 2
        // misses needed, a timeout is posted about 10 seconds after the SSID stops matching.
        Observable.interval(5, 5, TimeUnit.SECONDS).subscribe(object : LoadingObserver<Long>(null, null) {
            override fun onNext(t: Long) {
                super.onNext(t)
                if (!checkDeviceTypeImpl(deviceType)) {
                    retryCount++
                    if (retryCount >= 2) {
                        timeoutEvent.postValue(true)
                        // The timer is disposed here, so timeoutEvent fires once for each run of
                        // startPolling.
                        disposeTimer()
                    }
                } else {
                    retryCount = 0
                }
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                timerDisposable = d
            }
        })

    }

    fun disposeTimer() {
        timerDisposable?.dispose()
    }

    override fun onCleared() {
        super.onCleared()
        // The polling observer is not in disposables, so it has to be disposed here explicitly or
        // it keeps ticking after the ViewModel is gone.
        disposeTimer()
    }
}
