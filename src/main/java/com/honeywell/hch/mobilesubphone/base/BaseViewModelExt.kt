package com.honeywell.hch.mobilesubphone.base

import com.honeywell.hch.mobilesubphone.data.BaseResponse
import com.honeywell.hch.mobilesubphone.net.ExceptionEngine
import com.honeywell.hch.mobilesubphone.uitl.ResponseUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs response on IO inside the view model's scope. errorCode 0 hands data to success on the
 * main thread; a nonzero errorCode, a thrown exception or a failing success goes to error.
 * With showLoading the loading state is set before and cleared after.
 */
fun <T> BaseViewModel.launchRequest(
    response: suspend () -> BaseResponse<T>?,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = { postMessage(ExceptionEngine.handleException(it)) },
    showLoading: Boolean = true
) {
    if (showLoading) {
        this.showLoading()
    }
    scope.launch {
        try {
            val result = withContext(Dispatchers.IO) { response() } ?: throw Exception("response is null!")
            if (result.errorCode != 0) {
                throw ResponseUtils.toException(result)
            }
            // Data may be null for requests that return nothing; success then gets null.
            @Suppress("UNCHECKED_CAST")
            success(result.data as T)
        } catch (e: Throwable) {
            error(e)
        } finally {
            if (showLoading) {
                this@launchRequest.hideLoading()
            }
        }
    }
}

fun <T> BaseViewModel.launchRequestData(
    response: suspend () -> BaseResponse<T>?,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = { postMessage(ExceptionEngine.handleException(it)) },
    showLoading: Boolean = true
) = launchRequest(response, success, error, showLoading)

fun <T> BaseViewModel.launchUpdate(
    response: suspend () -> BaseResponse<T>?,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = { postMessage(ExceptionEngine.handleException(it)) },
    showLoading: Boolean = true
) = launchRequest(response, success, error, showLoading)

fun <T> BaseViewModel.request(
    response: suspend () -> BaseResponse<T>?,
    success: (T) -> Unit,
    error: (Throwable) -> Unit = { postMessage(ExceptionEngine.handleException(it)) },
    showLoading: Boolean = true
) = launchRequest(response, success, error, showLoading)
