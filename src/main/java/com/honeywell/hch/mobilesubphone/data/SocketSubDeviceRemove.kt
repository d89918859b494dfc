package com.honeywell.hch.mobilesubphone.data

/**
Des    : 子设备移除的请求参数
 */
class SocketSubDeviceRemove : ISerializable() {
    //设备id
    var deviceId: Int = 0
    //位置id
    var locationId: Int = 0
    //子设备id
    var subDeviceId: Int = 0
}
