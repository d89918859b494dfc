package com.honeywell.hch.mobilesubphone.data

/**
 * Body of getRunstatusById: the devices whose run status is asked for.
 */
class RunStatusRequest(var deviceIds: List<Int> = emptyList())
