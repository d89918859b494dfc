/*
 * Defines string keys for individual device kinds and turns a key into the label shown to the
 * user. Most labels are fixed Chinese strings. Only the gateway label comes from string resources,
 * so only it follows the app's locale.
 */
package com.honeywell.hch.mobilesubphone.data.constant

import android.content.res.Resources

import com.honeywellhome.waterleakage.mobilesubphone.R

class DeviceType {
    companion object {
        const val Water_Leak_Sensor = "leakSensor" // LeakageSensor,
        const val Water_NetGate = "leakNetGate" // LeakageGateway,
        const val Water_Valve = "leakValve"        //leakageControl,
        const val Wind_Cloud = "Wind"               //名字叫Wind,FreshAir
        const val Water_BCF = "BCF"   //净化设备
        const val Water_POU = "POU"   //净水设备
        const val SMT_Water_NetGate = "SmtLeakNetGate" // LeakageGateway,
        const val SMT_Water_Value = "SmtLeakValve"        //leakageControl,
        const val IXTool = "IXTool"         //IXTool
        const val Temp_Controller = "Temp_Controller"         //Temp_Controller
        const val Water_BWS = "BWS"

        const val Other = "Other"

        /**
         * Paired keys share a label, so leakValve and SmtLeakValve give the same text. IXTool and
         * any key not listed fall to the else branch and yield an empty string rather than an
         * exception.
         */
        fun getDeviceTypeName(type: String, resource: Resources): String {
            return when (type) {
                Water_Valve, SMT_Water_Value -> "执行器"
                Water_Leak_Sensor -> "传感器"
                Temp_Controller -> "温控器"
                Water_NetGate, SMT_Water_NetGate -> resource.getString(R.string.waterLeakGatewat)
                Water_POU -> "净水器"
                Wind_Cloud -> "新风机"
                Water_BCF -> "净水机"
                Water_BWS -> "软水机"
                Other -> "其他"
                else -> ""
            }
        }
    }
}
