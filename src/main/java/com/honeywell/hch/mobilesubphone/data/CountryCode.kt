/*
 * Pairs a numeric code with tw, en, locale and zh strings.
 */
package com.honeywell.hch.mobilesubphone.data

class CountryCode (var code :Int, var tw: String, var en: String, var locale: String, var zh: String){
}
