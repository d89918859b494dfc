/*
 * Request body holding one osLanguage string, serialized under that key name.
 */
package com.honeywell.hch.mobilesubphone.data

data class LanguageRequest (val osLanguage: String)
