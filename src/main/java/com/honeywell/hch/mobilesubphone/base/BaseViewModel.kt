package com.honeywell.hch.mobilesubphone.base

import android.content.Context
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.honeywell.hch.mobilesubphone.net.RequestService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import io.reactivex.disposables.CompositeDisposable

/**
 * 基类
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {
    /**
     * Every update below uses postValue, so callers may be on any thread; quick successive posts
     * can merge into the last value.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val messageLiveData: MutableLiveData<String> = MutableLiveData()
    val dialogLiveData: MutableLiveData<String> = MutableLiveData()
    @JvmField
    var toastLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * The service comes from RequestClient on the first requestService read and is reused after
     * that.
     */
    protected val requestService: RequestService by lazy(RequestServiceProvider)
    @JvmField
    var confirmLiveData: MutableLiveData<String> = MutableLiveData()

    val finishLiveData : MutableLiveData<Boolean> = MutableLiveData()

    private var job = SupervisorJob()
    /**
     * Coroutines from scope run on the main thread; SupervisorJob keeps one failing child from
     * cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Main.plus(job))
    protected val disposables: CompositeDisposable? = CompositeDisposable()

    protected val context: Context
        get() = MyApplication.getInstance()

    protected fun notifyFinish(){
        finishLiveData.postValue(true)
    }

    open fun showLoading() {
        loadingLiveData.postValue(true)
    }

    protected fun getColor2(i: Int): Int {
        return ContextCompat.getColor(MyApplication.getInstance(), i)
    }

    @Deprecated("请使用getColor",ReplaceWith("MyApplication.getInstance().resources"))
    protected fun getResource(): Resources {
        return MyApplication.getInstance().resources
    }

    protected fun getString(i: Int): String {
        return getResource().getString(i)
    }

    fun hideLoading() {
        loadingLiveData.postValue(false)
    }

    fun postMessage(str: String) {
        messageLiveData.postValue(str)
    }


    override fun onCleared() {
        super.onCleared()
        disposables?.dispose()
        // Ends every coroutine started in scope; later launches in this scope are cancelled
        // immediately.
        job.cancel()
    }

    /**
     * Called on every view teardown by BaseBindingFragment; onCleared disposes the same instance
     * later.
     */
    fun dispose() {
        disposables?.clear()
    }
}
