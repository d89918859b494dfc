package com.honeywell.hch.mobilesubphone.base

import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.honeywell.hch.mobilesubphone.net.RequestService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import v2.DisposableConsumer

/**
 * 基类
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {
    /**
     * Every update below uses postValue, so callers may be on any thread; quick successive posts
     * can merge into the last value.
     */
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData()
    val messageLiveData: MutableLiveData<String> = MutableLiveData()
    private val dialogLiveData: MutableLiveData<String> = MutableLiveData()
    @JvmField
    var toastLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * The service comes from RequestClient on the first getRequestService call and is reused after
     * that.
     */
    private val requestServiceLazy = lazy(RequestServiceProvider)
    @JvmField
    var confirmLiveData: MutableLiveData<String> = MutableLiveData()

    val finishLiveData : MutableLiveData<Boolean> = MutableLiveData()

    private var job = SupervisorJob()
    /**
     * Coroutines from getScope run on the main thread; SupervisorJob keeps one failing child from
     * cancelling the others.
     */
    private var scope = CoroutineScope(Dispatchers.Main.plus(job))
    private var disposables: DisposableConsumer? = DisposableConsumer()

    protected fun notifyFinish(){
        finishLiveData.postValue(true)
    }

    open fun showLoading() {
        loadingState.postValue(true)
    }

    protected fun getColor2(i: Int): Int {
        return ContextCompat.getColor(MyApplication.getInstance(), i)
    }

    protected fun getRequestService(): RequestService {
        return requestServiceLazy.value
    }

    @Deprecated("请使用getColor",ReplaceWith("MyApplication.getInstance().resources"))
    protected fun getResources2(): Resources {
        return MyApplication.getInstance().resources
    }

    protected fun getString2(i: Int): String {
        return getResources2().getString(i)
    }

    protected fun getScope(): CoroutineScope {
        return scope
    }

    protected fun hideLoading() {
        loadingState.postValue(false)
    }

    protected fun postMessage(str: String) {
        messageLiveData.postValue(str)
    }


    override fun onCleared() {
        super.onCleared()
        disposables?.dispose()
        // Ends every coroutine started in getScope; later launches in this scope are cancelled
        // immediately.
        job.cancel()
    }

    protected fun getDisposables(): DisposableConsumer? {
        return disposables
    }

    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingState
    }

    fun getDialogLiveData(): MutableLiveData<String> {
        return dialogLiveData
    }

    /**
     * Called on every view teardown by BaseBindingFragment; onCleared disposes the same instance
     * again.
     */
    fun dispose() {
        disposables?.dispose()
    }
}
