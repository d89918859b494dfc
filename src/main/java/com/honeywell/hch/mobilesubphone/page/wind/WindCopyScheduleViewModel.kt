/*
 * An empty view model for the copy screen; it stores only the device id given to its constructor.
 */
package com.honeywell.hch.mobilesubphone.page.wind

import com.honeywell.hch.mobilesubphone.base.BaseViewModelKt

class WindCopyScheduleViewModel(private var deviceId:Int):BaseViewModelKt(){

}
