package com.honeywell.hch.mobilesubphone.uitl

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * LiveEvent 事件键管理
 * 
 * 统一管理应用中的事件总线键，每个事件键对应一个可观察的事件通道。
 */
object LiveEventKeys {
    /**
     * 全部已读消息事件
     */
    val allReadEvent: Observable<String>
        get() = LiveEventBus.get("EventAllRead", String::class.java)

    /**
     * 踢出登录事件
     */
    val kickEvent: Observable<String>
        get() = LiveEventBus.get("kick", String::class.java)

    /**
     * 推送首页结果事件
     */
    val pushHomeResultEvent: Observable<Boolean>
        get() = LiveEventBus.get("pushHomeResult", Boolean::class.java)

    /**
     * 首页数据更新事件
     */
    val homeUpdateEvent: Observable<String>
        get() = LiveEventBus.get("HomeUpdate", String::class.java)

    /**
     * 运行状态变更事件
     */
    val runStatusEvent: Observable<String>
        get() = LiveEventBus.get("runStatus", String::class.java)

    /**
     * 调度配置变更事件
     */
    val scheduleChangeEvent: Observable<String>
        get() = LiveEventBus.get("scheduleChange", String::class.java)

    /**
     * 会话事件
     */
    val sessionEvent: Observable<String>
        get() = LiveEventBus.get("session", String::class.java)

    /**
     * 超时事件
     */
    val timeoutEvent: Observable<String>
        get() = LiveEventBus.get("timeout", String::class.java)
}
