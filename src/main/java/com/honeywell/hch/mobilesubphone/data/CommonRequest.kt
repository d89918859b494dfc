/*
 * Wraps a value of any type with a device ID, and the action defaults to SetInfo.
 */
package com.honeywell.hch.mobilesubphone.data

data class CommonRequest<out T>(val deviceId: Int, val value: T, val action:String = "SetInfo") : ISerializable()
