package com.honeywell.hch.mobilesubphone.uitl

/**
 * One row of the city table: country, province, city and district in Chinese and English.
 */
class RegionInfo {
    var id: String = ""
    var countryCode: String = ""
    var countryCn: String = ""
    var countryEn: String = ""
    var provinceCn: String = ""
    var provinceEn: String = ""
    var cityCn: String = ""
    var cityEn: String = ""
    var districtCn: String = ""
    var districtEn: String = ""
}
