/*
 * Outcome of connectProcess: whether verification succeeded, plus the challenge only on success.
 */
package com.honeywell.hch.mobilesubphone.net.socket

import com.honeywell.hch.mobilesubphone.data.LeakChallenge

class NetCtrInfo (
        var isConnect: Boolean,
        var data: LeakChallenge? = null
    )
