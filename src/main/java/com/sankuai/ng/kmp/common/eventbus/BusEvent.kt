/*
 * Base for typed events: holds an RxEvent and its class, and wraps received RxEvents.
 */
package com.sankuai.ng.kmp.common.eventbus

import com.sankuai.ng.rxbus.RxEvent

/**
 * 类型安全的事件基类
 */
public abstract class BusEvent<T : BusEvent<T>> {
    public abstract val event: RxEvent
    public abstract val eventClass: Class<out RxEvent>

    public abstract fun wrap(rxEvent: RxEvent): T
}
