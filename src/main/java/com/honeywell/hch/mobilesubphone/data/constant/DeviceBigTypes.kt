/*
 * Declares a lint-only annotation that limits a string field or parameter to the six DeviceBigType
 * keys.
 */
package com.honeywell.hch.mobilesubphone.data.constant

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@StringDef(DeviceBigType.Air, DeviceBigType.Energy,
        DeviceBigType.Water, DeviceBigType.Safe,
        DeviceBigType.All, DeviceBigType.Other)
/**
 * Source retention keeps the annotation out of the compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class DeviceBigTypes
