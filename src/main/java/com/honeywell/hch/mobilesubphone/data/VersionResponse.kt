/*
 * Holds app update data: a URL, two descriptions that default to empty, version codes, a version
 * name and an Int force-update flag.
 */
package com.honeywell.hch.mobilesubphone.data

class VersionResponse {
    var appURL: String? = null
    var description_ch: String = ""
    var description_en: String = ""
    var min_version_code = 0
    var version_code = 0
    var version_name: String? = null
    var is_force_update: Int = 0
}
