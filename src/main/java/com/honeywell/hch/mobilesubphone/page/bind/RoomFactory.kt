/*
 * Builds RoomViewModel with the given roomId and throws IllegalAccessException for any class that
 * is neither RoomViewModel nor one of its supertypes.
 */
package com.honeywell.hch.mobilesubphone.page.bind

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RoomFactory(private val roomId : Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(RoomViewModel::class.java)){
            throw IllegalAccessException("error...")
        }
        return RoomViewModel(roomId) as T
    }
}
