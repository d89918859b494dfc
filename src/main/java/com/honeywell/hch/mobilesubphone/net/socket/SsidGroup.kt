/*
 * Gson target for the SSID reply's data part: group counters plus the network entries.
 */
package com.honeywell.hch.mobilesubphone.net.socket

import java.util.ArrayList

class SsidGroup {
    var total_group_num = 0
    var part_group_num = 0
    var list: MutableList<SsidBean> = ArrayList()
}
