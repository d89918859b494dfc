package com.honeywell.hch.mobilesubphone.data

/**
Des    : 子设备添加请求参数
 */
class SocketLeakWaterEnroll: ISerializable() {
    /**
     * Unassigned lateinit fields throw when read; set all four before use.
     */
    lateinit var sku : String//产品型号
    var locationId : Int = 0//服务区域id号，即家的id（非实际家庭id）
    lateinit var macAddress : String//子设备Enroll Data
    var identityType : Int = 0//身份识别方式：0-默认 1-用户拥有过

    lateinit var userDefineDeviceName : String//设备名称
    lateinit var token : String //操作Token  有待定
}
