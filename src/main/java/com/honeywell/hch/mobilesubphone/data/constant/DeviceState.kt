package com.honeywell.hch.mobilesubphone.data.constant

enum class DeviceState {
    //在线正常
    NORMAL,
    /**
     * Declaration order fixes each ordinal; inserting or reordering shifts them.
     */
    CLOSE,
    //无响应，待确认确认
    WAIT,
    //不正常
    ERROR,
    //离线
    OFFLINE

}
