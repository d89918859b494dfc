package com.honeywell.hch.mobilesubphone.data

import com.honeywell.hch.mobilesubphone.data.constant.DeviceState

/**
 * Run status of an IXTool boiler, read by Gson from the device's runStatus JSON.
 *
 * Register values (DATAIDxxxx) carry a temperature or set point in the high byte as a signed
 * number, and a ratio or count in the low byte: DATAID856 supply (CH) water temperature,
 * DATAID817 return temperature, DATAID13575 outdoor temperature, DATAID5964 flue gas
 * temperature, DATAID1389 CH set point, DATAID1524 DHW set point, DATAID14 flame ratio (%),
 * DATAID5910 fan speed in steps of 50 rpm, DATAID6323 power (high byte 0xFF = on), DATAID6324
 * season (high byte 1 = summer). Plain keys: online, errorCode ("0" or absent = no fault),
 * DHWInTemp, waterPress, waterFlow, fireFlow, deviceType, deviceSWVer, LCDver, DATAID152.
 */
class HeatingDevice {
    var online: Boolean = false

    private var DATAID856: String? = null
    private var DATAID817: String? = null
    private var DATAID13575: String? = null
    private var DATAID5964: String? = null
    private var DATAID1389: String? = null
    private var DATAID1524: String? = null
    private var DATAID14: String? = null
    private var DATAID5910: String? = null
    private var DATAID6323: String? = null
    private var DATAID6324: String? = null
    private var DATAID152: String? = null
    private var LCDver: String? = null
    private var errorCode: String? = null
    private var waterPress: String? = null

    var DHWInTemp: String = "--"
    var waterFlow: String = "--"
    var fireFlow: String = "--"
    var deviceType: String = "--"
    var deviceSWVer: String? = null

    val inTemp: String get() = highByteText(DATAID856)
    val backTemp: String get() = highByteText(DATAID817)
    val outTemp: String get() = highByteText(DATAID13575)
    val gasTempValue: String get() = highByteText(DATAID5964)
    val CHShowTemp: Int get() = highByte(DATAID1389) ?: 0
    val DHWShowTemp: Int get() = highByte(DATAID1524) ?: 0
    val burnValue: Int get() = lowByte(DATAID14) ?: 0
    val windValue: String get() = lowByte(DATAID5910)?.let { (it * 50).toString() } ?: "--"
    val waterPressValue: String get() = waterPress ?: "--"
    val isPowerOn: Boolean get() = highByte(DATAID6323, signed = false) == 0xFF
    val isSummer: Boolean get() = highByte(DATAID6324, signed = false) == 0x01

    val state: DeviceState
        get() = when {
            !online -> DeviceState.OFFLINE
            !isPowerOn -> DeviceState.CLOSE
            isErrorState() -> DeviceState.ERROR
            fireOn() -> DeviceState.NORMAL
            else -> DeviceState.WAIT
        }

    val currentErrorStr: String get() = "故障代码 ${errorCode ?: ""}"

    fun isErrorState(): Boolean = !errorCode.isNullOrEmpty() && errorCode != "0"

    // burning while the flame ratio is above zero; the gas valve is open while it burns
    fun fireOn(): Boolean = burnValue > 0

    fun gasOn(): Boolean = fireOn()

    fun waterOn(): Boolean = (waterFlow.toDoubleOrNull() ?: 0.0) > 0

    fun seasonState(): String = if (isSummer) "夏季" else "冬季"

    fun getDATAID152(): String? = DATAID152

    fun getLCDver(): String? = LCDver

    private fun highByteText(value: String?): String = highByte(value)?.toString() ?: "--"

    private fun highByte(value: String?, signed: Boolean = true): Int? {
        val raw = value?.trim()?.toIntOrNull() ?: return null
        val byte = (raw shr 8) and 0xFF
        return if (signed) byte.toByte().toInt() else byte
    }

    private fun lowByte(value: String?): Int? = value?.trim()?.toIntOrNull()?.and(0xFF)
}
