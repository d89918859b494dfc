/*
 * Request parameters holding only a gateway deviceId and a locationId.
 */
package com.honeywell.hch.mobilesubphone.data

class SocketDeviceSubDeviceFind: ISerializable() {
    //网关设备id
    var deviceId: Int = 0
    //家庭实际id
    var locationId: Int = 0
}
