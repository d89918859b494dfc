package com.honeywell.hch.mobilesubphone.data

/**
 * Reply of register; the caller only needs its arrival.
 */
class RegisterResponse {
    var userID: Int = 0
}
