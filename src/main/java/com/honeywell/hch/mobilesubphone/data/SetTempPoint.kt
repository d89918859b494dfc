/*
 * Carries a temperature set point as a string under DATAID1389.
 */
package com.honeywell.hch.mobilesubphone.data

data class SetTempPoint(
    //制冷设定点 432, 560 44-56  020
    //制热设定点 432, 560 44-56  020
    var DATAID1389: String
)
