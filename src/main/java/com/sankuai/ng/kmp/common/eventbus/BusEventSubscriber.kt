/*
 * Connects BusEvent types to RxBus. subscribeEvent observes RxBus by the event's class and passes
 * each match, wrapped by the template event, to the handler as its receiver. post sends a
 * BusEvent's inner RxEvent. The JvmName gives Java callers a single BusEventSubscriber class.
 */
@file:JvmName("BusEventSubscriber")

package com.sankuai.ng.kmp.common.eventbus

import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.commonutils.ThreadUtils
import com.sankuai.ng.rxbus.RxBus
import com.sankuai.ng.rxbus.RxEvent
import io.reactivex.disposables.Disposable

/**
 * 事件订阅，后续如果订阅方需要取消订阅，由返回对象进行处理
 */
public fun <T : BusEvent<T>> subscribeEvent(
    event: T,
    handler: T.() -> Unit
): Disposable {
    val jvmEventType = event.eventClass
    // Handlers run on ThreadUtils's scheduler, not the posting thread; an error goes to logError
    // and ends the subscription.
    return RxBus.getInstance().observe(jvmEventType)
        .observeOn(ThreadUtils.getScheduler())
        .subscribe(
            { o -> invokeHandler(jvmEventType, event, handler, o) },
            { t -> logError(t) }
        )
}

/**
 * RxBus回调函数链，进行类型校验與处理
 */
internal fun <T : BusEvent<T>> invokeHandler(
    jvmEventType: Class<*>,
    event: T,
    handler: T.() -> Unit,
    o: RxEvent
) {
    // This checks for the exact class, so an instance of a subclass also throws here, and the
    // error callback then ends the subscription.
    if (o::class.java == jvmEventType) {
        handler.invoke(event.wrap(o))
    } else {
        throw IllegalStateException("class type mismatch, expect = " + jvmEventType + " , but " + o + " received")
    }
}

internal fun logError(throwable: Throwable) {
    LogHelper.logError(throwable)
}

/**
 * 发布事件
 */
public fun post(busEvent: BusEvent<*>) {
    RxBus.getInstance().post(busEvent.event)
}
