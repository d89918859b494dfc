/*
 * Request body listing the integer ids of devices to remove, empty by default.
 */
package com.honeywell.hch.mobilesubphone.data

import java.util.ArrayList

/**
 * @类描述:移除设备请求参数
 */
class PostUnBindRequest : ISerializable() {
    var deviceList: ArrayList<Int> = ArrayList()
}
