/*
 * Holds the old and new password strings as a mutable data class.
 */
package com.honeywell.hch.mobilesubphone.data

data class ChangePassword(var oldPassword:String, var newPassword:String){
}
