/*
 * Builds BindViewModel with the given type string and throws IllegalAccessException for any class
 * that is neither BindViewModel nor one of its supertypes.
 */
package com.honeywell.hch.mobilesubphone.page.bind

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class Factory(private val type: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(BindViewModel::class.java)) {
            throw IllegalAccessException("error...")
        }
        return BindViewModel(type) as T
    }
}
