package com.honeywell.hch.mobilesubphone.uitl

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 为 MMKV 提供属性委托扩展
 * 
 * 允许将 MMKV 的存储功能以属性委托的形式使用。
 * 支持自定义 key 或使用属性名自动作为 key。
 */

/**
 * Boolean 类型属性委托
 * 
 * @param key 存储的 key，为 null 时使用属性名称
 * @param defaultValue 默认值
 * @return 属性值读写委托
 */
fun MMKV.mmkvBoolean(key: String? = null, defaultValue: Boolean) =
    object : ReadWriteProperty<Any, Boolean> {
        // With key null, the property name is the key, so renaming the property orphans its stored
        // value. Missing keys return defaultValue.
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            decodeBool(key ?: property.name, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            encode(key ?: property.name, value)
        }
    }

/**
 * Int 类型属性委托
 * 
 * @param key 存储的 key，为 null 时使用属性名称
 * @param defaultValue 默认值
 * @return 属性值读写委托
 */
fun MMKV.mmkvInt(key: String? = null, defaultValue: Int) =
    object : ReadWriteProperty<Any, Int> {
        // Shares mmkvBoolean's key rule, where a null key falls back to the property name.
        override fun getValue(thisRef: Any, property: KProperty<*>): Int =
            decodeInt(key ?: property.name, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            encode(key ?: property.name, value)
        }
    }
