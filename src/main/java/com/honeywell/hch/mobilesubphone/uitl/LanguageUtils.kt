package com.honeywell.hch.mobilesubphone.uitl

import java.util.Locale

object LanguageUtils {


    /**
     * 返回当前语言参数
     * 系统语言包含 "en" 时返回系统语言，否则返回 zh_CN
     * @return String
     */
    fun getLanguage(): String {
        // For example, "en_US" is returned as is, while "fr_FR" yields "zh_CN".
        var lan = Locale.getDefault().toString()
        if (lan.contains("en")) {
            return lan
        }
        return "zh_CN"
    }

}
