/*
 * Maps a Boolean step result to one fixed OpResultEvent, so an Rx chain emits that same event
 * whatever the earlier step produced.
 */
package com.sankuai.ng.business.shoppingcart.utils;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Function;

/**
 * 不论之前的执行情况如何，都返回指定的事件
 */
final class EventPassThroughMapper implements Function<Boolean, OpResultEvent> {
    private final OpResultEvent event;

    private EventPassThroughMapper(OpResultEvent event) {
        this.event = event;
    }

    public static Function of(OpResultEvent event) {
        return new EventPassThroughMapper(event);
    }

    @Override
    public OpResultEvent apply(Boolean result) throws Exception {
        // The incoming result is ignored.
        return event;
    }
}
