/*
 * Holds the select-all state of the device list: the allSelected flag, the button label in
 * selectText, and selectAllEvent, which asks observers to select (true) or clear (false) every
 * item. toggleSelectAll decides what to do from the current label, so the label set by
 * updateSelectText or deselectAll determines the next toggle.
 */
package com.honeywell.hch.mobilesubphone.fragment.device

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt
import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywellhome.waterleakage.mobilesubphone.R

class DevicesViewModel : BaseViewModelKt() {

    val allSelected = MutableLiveData(false)
    val selectText = ObservableField<String>(MyApplication.getInstance().getString(R.string.common_select_all))
    val selectAllEvent = MutableLiveData(false)

    fun setAllSelected(status: Boolean) {
        // Posts only on a change, so observers are not notified twice with the same value.
        if (status != allSelected.value) {
            allSelected.postValue(status)
        }
    }

    fun deselectAll() {
        // The check != false also matches null, so a null flag is reset to false as well.
        if (allSelected.value != false) {
            allSelected.postValue(false)
            selectText.set(MyApplication.getInstance().getString(R.string.common_select_all))
        }
    }

    /**
     * 更新按钮文字
     *
     * @param isAllSelected 当前是否应显示为“全选”或“取消全选”
     */
    fun updateSelectText(isAllSelected: Boolean) {
        if (isAllSelected) {
            selectText.set(MyApplication.getInstance().getString(R.string.common_select_none))
        } else {
            selectText.set(MyApplication.getInstance().getString(R.string.common_select_all))
        }
    }

    fun toggleSelectAll() {
        if (selectText.get() == MyApplication.getInstance().getString(R.string.common_select_all)) {
            selectAllEvent.postValue(true)
            selectText.set(MyApplication.getInstance().getString(R.string.common_select_none))
        } else {
            selectAllEvent.postValue(false)
            selectText.set(MyApplication.getInstance().getString(R.string.common_select_all))
        }
    }

}
