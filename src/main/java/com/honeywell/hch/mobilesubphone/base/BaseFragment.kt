/*
 * Base fragment that holds the host context and activity and offers helpers for toasts, a loading
 * dialog, a confirm/cancel dialog, the input method manager and starting activities. Both onAttach
 * overloads route to attachContext, so mContext and mActivity are set on every API level.
 * onDestroyView clears cachedViews. BaseBindingFragment builds on these helpers.
 */
package com.honeywell.hch.mobilesubphone.base

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.honeywell.hch.mobilesubphone.dialog.ConfirmCancelDialog
import com.honeywell.hch.mobilesubphone.dialog.LoadingDialog
import com.honeywell.hch.mobilesubphone.uitl.ToastUtils
import com.honeywellhome.waterleakage.mobilesubphone.R

open class BaseFragment : Fragment() {
    @JvmField
    protected var mContext: Context? = null
    @JvmField
    protected var mActivity: FragmentActivity? = null
    private var loadingDialog: LoadingDialog? = null
    private var confirmDialog : ConfirmCancelDialog? = null
    private var inputMethodManager: InputMethodManager? = null
    var cachedViews: MutableMap<Int, View> = mutableMapOf()

    /**
     * Subclasses may override this; onDestroyView calls it after the superclass teardown.
     */
    open fun clearViews() {
        cachedViews.clear()
    }

    fun dismissLoadingDialog(): Unit {
        // dismissAllowingStateLoss does not throw after onSaveInstanceState; if the loading dialog
        // was never created, nothing happens.
        loadingDialog?.dismissAllowingStateLoss()
    }

    fun initInputMethodManager(): Unit {
        if (inputMethodManager == null) {
            // mContext!! throws if this is called before onAttach; getInputMethodManager returns
            // null until this has run once.
            inputMethodManager = mContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    protected fun getInputMethodManager(): InputMethodManager? {
        return inputMethodManager
    }

    protected fun attachContext(context: Context) {
        this.mContext = context
        this.mActivity = context as FragmentActivity
    }

    /**
     * A new ConfirmCancelDialog is created on every call and replaces the field; the default
     * button labels come from string resources, so getString fails if the fragment is not
     * attached.
     */
    fun showConfirmCancelDialog(string: String?, confirm: View.OnClickListener?, cancel : View.OnClickListener?,
                                confirmText: String = getString(R.string.common_ok),
                                canceText: String = getString(R.string.common_cancel)) {
        confirmDialog = ConfirmCancelDialog()
        confirmDialog!!.setConfirmListener(confirm)
        confirmDialog!!.setCancelListener(cancel)
        confirmDialog!!.setTitleText(string)
        confirmDialog!!.setCancelText(canceText)
        confirmDialog!!.setConfirmText(confirmText)
        confirmDialog!!.show(childFragmentManager, "ConfirmCancelDialog")

    }
    fun showMessageDialog(str: String?, confirm: View.OnClickListener?):Unit{
    }
    fun showLoadingDialog(): Unit {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
        }
        // The LoadingDialog is created once and the same instance is shown again through
        // childFragmentManager on later calls.
        loadingDialog!!.show(childFragmentManager, "LoadingDialog")
    }

    protected fun showToast(str: String?) {
        ToastUtils.showMessage(str)
    }

    protected fun navigateTo(clazz: Class<*>) {
        startActivity(Intent(mContext, clazz))
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachContext(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // On API M and above the onAttach(Context) overload has already called attachContext, so
        // this overload only covers older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            attachContext(activity)
        }
    }
}
