/*
 * Request body for resetting a password by username, new password and SMS code, plus an
 * isEncrypted flag defaulting to 0.
 */
package com.honeywell.hch.mobilesubphone.data

/**
 * @类描述:重置密码请求参数
 */
class PostResetPassword : ISerializable()
{
    var username: String = ""
    var newPassword: String = ""
    var smsCode: String = ""
    var isEncrypted: Int = 0
}
