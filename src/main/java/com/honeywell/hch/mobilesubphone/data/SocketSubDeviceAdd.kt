package com.honeywell.hch.mobilesubphone.data

/**
Des    :子设备添加请求参数
 */
class SocketSubDeviceAdd: ISerializable() {
    //网关设备id
    var deviceId: Int = 0
    //家庭实际id
    var locationId: Int = 0
    //子设备名称
    var subDeviceSN = ""
}
