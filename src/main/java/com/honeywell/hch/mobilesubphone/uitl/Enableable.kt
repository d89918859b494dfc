package com.honeywell.hch.mobilesubphone.uitl

/**
 * 可启用接口
 * 
 * 用于查询对象是否处于启用状态。
 */
interface Enableable {
    /**
     * 判断当前对象是否启用
     * 
     * @return true 表示启用，false 表示禁用
     */
    fun isEnabled(): Boolean
}
