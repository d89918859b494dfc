/*
 * Request body asking for run status of a list of devices, each naming device and location, an
 * optional group and a fixed authorized type of 1.
 */
package com.honeywell.hch.mobilesubphone.data

import java.util.ArrayList

/**
 * @类描述：获取设备运行状态请求参数
 */

class PostGetRunstatusById : ISerializable() {

    class device {
        var deviceId: Int = 0
        var locationId: Int = 0
        var groupId: Int?=null
        val authorizedType : Int = 1
    }

    var devices: ArrayList<device> = ArrayList()

}
