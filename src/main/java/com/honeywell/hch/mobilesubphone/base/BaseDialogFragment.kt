/*
 * Base dialog fragment that inflates a data-binding layout into a centred, untitled dialog with a
 * transparent window background. It offers helpers for toasts, a loading dialog and the soft
 * keyboard. onAttach stores the context and activity, onCreateView styles the dialog, builds
 * mBinding and calls initViews, and onDestroyView clears cachedViews. show keeps a per-instance
 * map of the FragmentManager currently adding this fragment, and a main-looper message removes
 * that entry afterwards, so a repeated show in between does not add the fragment twice.
 */
package com.honeywell.hch.mobilesubphone.base

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.honeywell.hch.mobilesubphone.dialog.LoadingDialog
import com.honeywell.hch.mobilesubphone.uitl.ToastUtils

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    protected lateinit var mBinding: T
    private var context: Context? = null
    private var activity: FragmentActivity? = null
    // 弹框
    private var loadingDialog: LoadingDialog? = null
    private var inputMethodManager: InputMethodManager? = null
    var cachedViews: MutableMap<Int, View> = mutableMapOf()
    private var dismissListener: DialogInterface.OnDismissListener? = null

    protected fun getFragmentActivity(): FragmentActivity? {
        return activity
    }

    /**
     * 默认
     */
    protected fun isCancelableByDefault(): Boolean {
        return false
    }

    open fun clearViews() {
        cachedViews.clear()
    }

    protected fun showToast(str: String?) {
        ToastUtils.showMessage(str)
    }

    protected fun showKeyboard(text: EditText) {
        initInputMethodManager()
        // Handler() binds to the calling thread's Looper, so showKeyboard must be called from a
        // thread with a Looper; after 50 ms it toggles the soft keyboard and focuses text.
        Handler().postDelayed({
            inputMethodManager!!.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            text.requestFocus()
        }, 50)

    }

    protected abstract fun createBinding(inflater: LayoutInflater): T

    @TargetApi(Build.VERSION_CODES.M)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachContext(context)
    }

    protected fun attachContext(context: Context) {
        this.context = context
        // Casting to FragmentActivity throws ClassCastException if the host is any other kind of
        // Context.
        this.activity = context as FragmentActivity
    }

    protected abstract fun initViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)// 设置没有标题
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.setCanceledOnTouchOutside(true)
        isCancelable = isCancelableByDefault()
        context = getContext()
        mBinding = createBinding(inflater)
        initViews()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    private fun initInputMethodManager(): Unit {
        if (inputMethodManager == null) {
            // getActivity()!! throws if the fragment is not attached; the manager is looked up
            // once and then cached.
            inputMethodManager = getActivity()!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
        }
        // The LoadingDialog is created on first use and the same instance is shown again on later
        // calls.
        loadingDialog!!.show(childFragmentManager, "LoadingDialog")
    }

    fun dismissDialog(): Unit {
        loadingDialog?.dismiss()
    }

    fun doNothing(){

    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
    @TargetApi(Build.VERSION_CODES.M)
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // On API M and above the onAttach(Context) overload has already called attachContext, so
        // this overload only does it on older versions and the fields are set once on each API
        // level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            attachContext(activity)
        }
    }


    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {

        override fun handleMessage(message: Message) {
            var removed:  Fragment? = null
            var remove = false
            var fm: FragmentManager? = null

            when (message.what) {
                FRAGMENT_MANAGER_HANDLE_MESSAGE_ID -> {
                    fm = message.obj as FragmentManager
                    remove = true
                    removed = this@BaseDialogFragment.getRequestManagers().remove(fm)
                }

                else -> {
                }
            }



            if (remove && removed == null && Log.isLoggable(D_FRAGMENT_TAG, Log.WARN)) {
                Log.w(D_FRAGMENT_TAG, "Failed to remove expected request manager fragment, manager: " + fm)
            }else{
                Log.w(D_FRAGMENT_TAG, "Success to remove expected request manager fragment, manager: " + fm)
            }
        }
    }

    companion object {
        private const val D_FRAGMENT_TAG = "BaseDialogFragment"
        private const val FRAGMENT_MANAGER_HANDLE_MESSAGE_ID = 1
    }

    /**
     * Maps a FragmentManager to this fragment from the moment show adds it until the handler
     * processes the message posted in show.
     */
    private val requestManagers = HashMap<FragmentManager, Fragment>()

    fun getRequestManagers(): MutableMap<FragmentManager, Fragment> {
        return this.requestManagers
    }

    /**
     * If this fragment is already added, or a fragment with the tag exists, the transaction only
     * shows this instance. Otherwise the first call records the manager, adds the fragment and
     * posts a message that clears the record later, while a call made before that message runs
     * only shows. The commit allows state loss, so it does not throw after onSaveInstanceState.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val ft: FragmentTransaction = manager.beginTransaction()
        var result = manager.findFragmentByTag(tag);

        if (isAdded || result != null){
            ft.show(this)
        }else{
            var current = requestManagers[manager]
            synchronized(requestManagers){
                if (current == null){
                    requestManagers[manager] = this
                    Log.w(D_FRAGMENT_TAG, "add request manager fragment, manager: " + manager + ",tag:" + tag)
                    ft.add(this, tag);
                    // The literal 1 equals FRAGMENT_MANAGER_HANDLE_MESSAGE_ID, so the handler
                    // removes this manager's entry when the looper reaches the message.
                    handler.obtainMessage(1, manager).sendToTarget()
                }else{
                    ft.show(this)
                }
            }
        }
        ft.commitAllowingStateLoss()

    }
}
