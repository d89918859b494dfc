/*
 * Helpers that run Rx streams on background threads and turn BaseResponse objects into data,
 * messages or exceptions, where errorCode 0 means success. Session-related error codes also post
 * to the LiveEventKeys bus before throwing. The extension functions do the work, and the
 * ResponseUtils object forwards to them under static names.
 */
package com.honeywell.hch.mobilesubphone.uitl

import com.honeywell.hch.mobilesubphone.data.BaseResponse
import com.honeywell.hch.mobilesubphone.net.KickException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Subscribes and disposes on the io scheduler while delivering items on the Android main thread.
 */
inline fun <T> Observable<T>.ioToMain(): Observable<T> {
    return subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}



fun <T> Observable<BaseResponse<T>>.unwrapData(): Observable<T?> =
    map { response -> extractData(response) }
/**
 * Exceptions thrown here surface through map as the stream's onError. Code 7005 posts to
 * sessionEvent, while 7012, 7013 and 7017 post to kickEvent, and each then throws KickException.
 */
private fun <T> extractData(response: BaseResponse<T>): T? {
    return when {
        response.errorCode == 0 -> response.data
        else -> when {
            response.errorCode == 7005 -> {
                LiveEventKeys.sessionEvent.post("kick")
                throw KickException("异地登录")
            }

            response.errorCode == 7012 -> {
                LiveEventKeys.kickEvent.post("kick")
                throw KickException("异地登录")
            }

            response.errorCode == 7013-> {
                LiveEventKeys.kickEvent.post("kick")
                throw KickException("异地登录")
            }

            response.errorCode == 7017 -> {
                LiveEventKeys.kickEvent.post("kick")
                throw KickException("异地登录")
            }

            response.errorCode == 7006 -> {// 旧密码不正确
                throw IllegalAccessException("无效的旧密码！")
            }

            else -> {
                throw IllegalAccessException(response.errorMsg)
            }
        }
    }
}

/**
 * Returns an exception for 7005 or 7006 and posts no bus event. For any other code, zero included,
 * the RuntimeException is thrown from within this call itself.
 */
fun <T> toException(response: BaseResponse<T>): Exception {
    return when {
        response.errorCode == 7005 -> {
            RuntimeException("异地登录")
        }

        response.errorCode == 7006 -> {
            IllegalAccessException("无效的旧密码！")
        }

        else -> throw RuntimeException(response.errorMsg)
    }
}

/**
 * On success, runs the callback with errorMsg inside a child coroutineScope, which returns only
 * after coroutines the callback launched have finished.
 */
suspend fun <T> handleResponse(baseResponse: BaseResponse<T>, success: suspend CoroutineScope.(String) -> Unit) = coroutineScope {
    when {
        baseResponse.errorCode != 0 -> throw toException(baseResponse)
        else -> success(this, baseResponse.errorMsg)
    }
}



fun <T> Observable<BaseResponse<T>>.mapToMessage(): Observable<String> =
    map { response -> extractMessage(response) }

/**
 * Here a success yields the server's errorMsg text rather than data.
 */
private fun extractMessage(response: BaseResponse<*>): String {
    return when {
        response.errorCode == 0 -> response.errorMsg
        else -> {
            throw IllegalAccessException(response.errorMsg)
        }
    }
}

/**
 * The functions above under the name their callers write: ResponseUtils.ioToMain(o) and so on.
 */
object ResponseUtils {
    /**
     * JvmStatic makes these callable as plain static methods from Java.
     */
    @JvmStatic
    fun <T> ioToMain(observable: Observable<T>): Observable<T> = observable.ioToMain()

    @JvmStatic
    fun <T> unwrapData(observable: Observable<BaseResponse<T>>): Observable<T?> = observable.unwrapData()

    @JvmStatic
    fun <T> toException(response: BaseResponse<T>): Exception =
        com.honeywell.hch.mobilesubphone.uitl.toException(response)

    suspend fun <T> handleResponse(baseResponse: BaseResponse<T>, success: suspend CoroutineScope.(String) -> Unit) =
        com.honeywell.hch.mobilesubphone.uitl.handleResponse(baseResponse, success)
}
