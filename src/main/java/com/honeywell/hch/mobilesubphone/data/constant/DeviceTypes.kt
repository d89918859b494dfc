/*
 * Declares a lint-only annotation that limits a string field, parameter or file target to four
 * DeviceType keys: leak sensor, leak gateway, leak valve and Other.
 */
package com.honeywell.hch.mobilesubphone.data.constant

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@StringDef(DeviceType.Water_Leak_Sensor,
        DeviceType.Water_NetGate,
        DeviceType.Water_Valve,
        DeviceType.Other)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.FILE, AnnotationTarget.VALUE_PARAMETER)
annotation class DeviceTypes
