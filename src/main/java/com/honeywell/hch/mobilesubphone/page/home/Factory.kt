/*
 * Builds HomeEditViewModel instances bound to the given Location so a ViewModelProvider can pass a
 * home into its constructor; asking for any other class throws IllegalAccessException.
 */
package com.honeywell.hch.mobilesubphone.page.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.honeywell.hch.mobilesubphone.data.Location

class Factory(private val home: Location) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeEditViewModel::class.java)){
            return HomeEditViewModel(home) as T
        }
        throw IllegalAccessException("error...")
    }
}
