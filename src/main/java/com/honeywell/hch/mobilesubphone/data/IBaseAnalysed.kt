package com.honeywell.hch.mobilesubphone.data

import com.google.gson.GsonBuilder
import org.json.JSONTokener

open class IBaseAnalysed(str: String) {
    protected var myJsonStr = ""
    protected fun setJson(str: String) {
        myJsonStr = str
    }

    init {
        setJson(str)
    }

    // Parses the stored JSON into a new instance of the runtime class and lets it post-process itself
    open fun getData(): Any {
        JSONTokener(myJsonStr)
        // Lenient mode also accepts loosely formed JSON, such as unquoted names.
        val gson = GsonBuilder().setLenient().serializeNulls().create()
        // The runtime subclass is used, so each response type parses into its own fields; this
        // instance is not filled.
        val retObject = gson.fromJson(myJsonStr, this.javaClass)
        analysed(retObject)

        return retObject
    }

    protected open fun analysed(retObject: Any)
    {

    }
}
