/*
 * Request body for sending an SMS code to a phone number, with the country code defaulting to 86.
 */
package com.honeywell.hch.mobilesubphone.data

/**
 * @类描述:获取短信验证码
 */
class PostGetSMSCode() : ISerializable() {

    var phoneNum: String = ""
    var countryCode: String ="86"
}
