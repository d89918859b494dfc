/*
 * Socket command that defaults to action pairingOnOff, device 0, value true.
 */
package com.honeywell.hch.mobilesubphone.data

class SocketDeviceCommand : ISerializable() {
    var action = "pairingOnOff"
    var deviceId = 0
    var value = true
}
