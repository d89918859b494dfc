/*
 * Received message that lists found sub-devices, each with model, SKU and serial strings.
 */
package com.honeywell.hch.mobilesubphone.data

import java.util.ArrayList

class RcvSubDeviceFind(jsonStr: String): ReceiveBaseData(jsonStr) {

    /**
     * Because this is lateinit, reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var msgData : retInfo

    class retInfo{
        var subDeviceList: ArrayList<info>? = null
    }

    class info{
        var productModel:String = ""
        var sku:String = ""
        var deviceSN:String = ""
    }
}
