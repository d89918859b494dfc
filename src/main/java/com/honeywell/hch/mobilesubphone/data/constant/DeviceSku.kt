/*
 * Holds SKU strings for the water leak gateway, leak sensor and valve; the N-suffixed set is
 * separate and has two valve SKUs.
 */
package com.honeywell.hch.mobilesubphone.data.constant

object DeviceSku {
    val water_NetGate_SKU = "SMT-WLG-1301"                // LeakageGateway,
    val water_Leak_Sensor_SKU = "SMT-WLS-1302"
    // 阀
    val water_Valve_SKU = "SMT-WLV-1303"              //The sku of water valve

    val New_Water_NetGate: String = "SMT-WLG-1301N"
    val New_Water_Leak_Sensor: String = "SMT-WLS-1302N"
    val New_Water_Valve1: String = "SMT-WLV-1303N"
    val New_Water_Valve2: String = "SMT-WLV-1305N"
}
