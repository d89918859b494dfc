package com.honeywell.hch.mobilesubphone.data

/**
 * Des    : 模式配置到子设备的请求参数
 */
class SocketDeviceConfigSubDevice: ISerializable() {
    //网关设备id
    var deviceId: Int = 0
    //家庭实际id
    var locationId: Int = 0
    //子设备名称
    var name = ""
}
