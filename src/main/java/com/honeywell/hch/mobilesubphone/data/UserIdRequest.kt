/*
 * Reads the logged-in user's id once at construction; with no user it becomes "null".
 */
package com.honeywell.hch.mobilesubphone.data

import com.honeywell.hch.mobilesubphone.model.LoginStore

class UserIdRequest {
    var userID: String
    init {
        val currentUser = LoginStore.getLoginUser()
        userID = currentUser?.userID.toString()
    }

}
