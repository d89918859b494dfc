package com.honeywell.hch.mobilesubphone.data

//{
//    "action":"{action}", //SetInfo
//    "deviceId":{deviceId}, //Device Unique ID
//    "value":{
//    "mode":{mode} //enum mode {0:HOME, 1:AWAY}
        data class ChangeModeRequest(val deviceId: Int, val value: Value, val action:String = "SetInfo") : ISerializable()
//    }
//}
