/*
 * Message codes that BaseSocketClient posts to its handler, one per result kind.
 */
package com.honeywell.hch.mobilesubphone.net

object DeviceConnectCmd {
    val LeakConnectErr = -1000
    val LeakChallengeCmd = 1001
    val LeakGetSSIDListCmd = 1002
    val LeakGetErrCmd = 1003
    val LeakGetSkuCmd = 1004
    val LeakSendPwdRetCmd = 1005
    val StartThread = 1006
}
