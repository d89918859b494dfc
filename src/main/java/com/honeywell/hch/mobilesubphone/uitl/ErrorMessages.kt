/*
 * Turns numeric error codes into user-facing messages. Some codes return fixed Chinese text,
 * others read string resources through the MyApplication instance, and any unlisted code gets the
 * default bind error resource.
 */
package com.honeywell.hch.mobilesubphone.uitl

import com.honeywell.hch.mobilesubphone.base.MyApplication
import com.honeywellhome.waterleakage.mobilesubphone.R

object ErrorMessages {

    fun getErrorMessage(errorCode: Int): String {
        val resources = MyApplication.getInstance().resources

        return when (errorCode) {
            -1, -2 -> "服务器错误！"
            1002 -> "注册设备失败！请尝试重新注册设备。"
            1003 -> resources.getString(R.string.bind_error_1003)
            1004 -> resources.getString(R.string.bind_error_1004)
            7001 -> "您已经注册，请直接登录。"
            7002-> "服务器错误！"
            1005 -> resources.getString(R.string.bind_error_1005)
            1010 -> resources.getString(R.string.bind_error_1010)

            0 -> "场景执行超时！"
            else -> resources.getString(R.string.bind_error_default)
        }
    }
}
