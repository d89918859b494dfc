/*
 * Creates DeviceAddItemViewModel, DeviceItemViewModel or AddPouViewModel, each taking the device
 * type string through its constructor, which a no-argument factory cannot supply.
 */
package com.honeywell.hch.mobilesubphone.page.adddevice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.honeywell.hch.mobilesubphone.fragment.device.DeviceItemViewModel
import com.honeywell.hch.mobilesubphone.page.adddevice.pou.AddPouViewModel

class DeviceTypeFactory(private var deviceType: String) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The checks run in order and the first assignable class wins; any other requested class
        // throws IllegalAccessException.
        return when {
            modelClass.isAssignableFrom(DeviceAddItemViewModel::class.java) -> DeviceAddItemViewModel(
                deviceType
            ) as T
            modelClass.isAssignableFrom(DeviceItemViewModel::class.java) -> DeviceItemViewModel(
                deviceType
            ) as T
            modelClass.isAssignableFrom(AddPouViewModel::class.java) -> AddPouViewModel(
                deviceType
            ) as T
            else -> throw IllegalAccessException("error...")
        }
    }
}
