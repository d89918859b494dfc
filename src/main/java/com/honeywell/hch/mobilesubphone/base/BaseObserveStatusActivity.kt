/*
 * Extends BaseBindingActivity and supplies the layout id from a private field, leaving the
 * parent's onCreate unchanged.
 */
package com.honeywell.hch.mobilesubphone.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * 带databing和 ViewModel 的Activity
 */
abstract class BaseObserveStatusActivity<T : ViewDataBinding, V : BaseViewModel> : BaseBindingActivity<T, V>() {
    private var layoutId:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Returns layoutId, which this class starts at 0 and does not reassign.
     */
    override fun getLayoutId(): Int {
        return layoutId
    }

}
