/*
 * Wraps an OpResultEvent as a BusEvent so it can be subscribed to and posted through the eventbus
 * helpers. The constructor builds an event whose type is looked up by code. wrap puts an incoming
 * RxEvent into a fresh wrapper. The getters and data read or write the held event directly.
 */
package com.sankuai.ng.kmp.common.dealbridge.event

import com.sankuai.ng.deal.common.events.EventTypeEnum
import com.sankuai.ng.deal.common.events.OpResultEvent
import com.sankuai.ng.kmp.common.eventbus.BusEvent
import com.sankuai.ng.rxbus.RxEvent

/**
 * 事件包装类
 * 统一处理不同业务事件的包装和解包
 */
public class DealEventWrapper(eventType: Int) :
    com.sankuai.ng.kmp.common.eventbus.BusEvent<DealEventWrapper>() {

    private var eventData: OpResultEvent

    public companion object {
        /**
         * 创建事件包装器
         */
        public fun create(): DealEventWrapper {
            return DealEventWrapper(0)
        }
    }


    init {
        val builder: OpResultEvent.Builder2 = OpResultEvent.Builder2()
        // When no EventTypeEnum entry has the given code, find yields null and that null is passed
        // to withEventType.
        val eventTypeEnum = EventTypeEnum.values().find { it.eventCode == eventType }
        eventData = builder.withEventType(eventTypeEnum)
            .build()
    }

    override fun wrap(rxEvent: RxEvent): DealEventWrapper {
        return wrapEvent(rxEvent)
    }

    public fun wrapEvent(rxEvent: RxEvent): DealEventWrapper {
        // Each call returns a new wrapper, so the template given to subscribeEvent keeps its own
        // data.
        val wrapper = create()
        // Unchecked cast: invokeHandler calls wrap only after checking that the class equals
        // OpResultEvent.
        wrapper.eventData = rxEvent as OpResultEvent
        return wrapper
    }

    override val event: RxEvent
        get() = eventData

    override val eventClass: Class<out RxEvent>
        get() = OpResultEvent::class.java

    public fun getEventCode(): Int {
        return eventData.eventType.eventCode
    }

    public fun isEventHandled(): Boolean {
        return eventData.isForceRefresh
    }


    public var data: Any?
        get() = eventData.payload
        set(value) {
            // Writes through to the wrapped event, so anyone holding that same OpResultEvent sees
            // the new payload.
            eventData.payload = value
        }


}
