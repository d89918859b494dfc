/*
 * Wraps BaseViewModel's scope, loading hooks and postMessage into coroutine request helpers.
 * launchOnlyResult and launchOnlyNullResult optionally show loading, launch a job in the
 * view-model scope, run the request block on Dispatchers.IO and pass the response to a checker.
 * Whatever the block or checker throws goes to the errors lambda, which by default posts a message
 * built by ExceptionEngine. Loading is then hidden and complete runs whatever the outcome.
 */
package com.honeywell.hch.mobilesubphone.base

import com.honeywell.hch.mobilesubphone.data.BaseResponse
import com.honeywell.hch.mobilesubphone.net.ExceptionEngine
import com.honeywell.hch.mobilesubphone.uitl.ResponseUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * desc   : 以下函数均为对[BaseViewModel]中函数的继续再封装
 */
open class BaseViewModelKt : BaseViewModel() {

    /**
     * Created on first access, so the default MMKV instance is opened only when a subclass uses
     * it.
     */
    val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    /**
     * 把 block 的结果作为一个 Flow 发射出去
     */
    fun <T : Any> requestFlow(block: suspend () -> T): Flow<T> {
        // The flow is cold: block runs again on each collection and emits exactly one value.
        return flow {
            emit(
                block()
            )
        }
    }

    /**
     * 在 [BaseViewModel] 的作用域中启动协程
     */
    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch {
            block()
        }

    suspend fun <T : Any> handleResponse(
        response: BaseResponse<T>,
        success: suspend CoroutineScope.(T) -> Unit
    ): Unit = coroutineScope {
        // Any non-zero errorCode is a failure; with errorCode 0, non-null data goes to success,
        // and null data throws "data is null!".
        if (response.errorCode != 0) {
            throw ResponseUtils.toException(response)
        }

        response.data?.also {
            success(it)
        } ?: throw Exception("data is null!")
    }

    private suspend fun <T : Any> executeRequest(
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        success: suspend CoroutineScope.(BaseResponse<T>) -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) = coroutineScope {
        // The try covers success as well as block, so an exception thrown while checking the
        // response also reaches error, and finally runs complete on both paths.
        try {
            success(block())
        } catch (e: Throwable) {
            error(e)
        } finally {
            complete()
        }
    }


    fun <T : Any> launchOnlyNullResult(
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        success: (String) -> Unit,
        errors: suspend CoroutineScope.(Throwable) -> Unit = { postMessage(ExceptionEngine.handleException(it)) },
        complete: () -> Unit = {},
        showDialog: Boolean = false
    ) {
        // Loading is shown only on request, but hideLoading below runs on every completion
        // regardless of showDialog.
        if (showDialog) {
            showLoading()
        }
        launchJob {
            executeRequest(
                {
                    // Only the request moves to IO; the checker, errors and complete run back in
                    // the launching coroutine's context.
                    withContext(Dispatchers.IO) {
                        block()
                    }
                },
                {
                    // The ResponseUtils check hands success a String, per the declared parameter
                    // type.
                    ResponseUtils.handleResponse(it) {
                        success.invoke(it)
                    }
                },
                errors,
                {
                    hideLoading()
                    complete()
                }
            )
        }
    }

    fun <T : Any> launchOnlyResult(
        block: suspend CoroutineScope.() -> BaseResponse<T>,
        success: (T) -> Unit,
        errors: suspend CoroutineScope.(Throwable) -> Unit = { postMessage(ExceptionEngine.handleException(it)) },
        complete: () -> Unit = {},
        showDialog: Boolean = false
    ) {
        if (showDialog) {
            showLoading()
        }
        launchJob {
            executeRequest(
                {
                    withContext(Dispatchers.IO) {
                        block()
                    }
                },
                {
                    // The member handleResponse above passes success the non-null data, or throws.
                    handleResponse(it) {
                        success.invoke(it)
                    }
                },
                errors,
                {
                    hideLoading()
                    complete()
                }
            )
        }
    }
}
