/*
 * Carries the device type, the jump flag, and two LiveData events that the host activity observes:
 * one adds a fragment and one clears the back stack.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice.pou

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt

class AddPouViewModel(val deviceType: String) : BaseViewModelKt() {
    val fragmentEvent = MutableLiveData<Fragment>()
    val popBackEvent = MutableLiveData<Boolean>()
    var jumpFlag = false

}
