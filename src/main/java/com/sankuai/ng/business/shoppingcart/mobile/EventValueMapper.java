package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Function;

/**
 * Stateless mapper that declares throws. Exceptions from eventPayload reach the caller without
 * wrapping.
 */
class EventValueMapper implements Function
{
    public static final EventValueMapper INSTANCE = new EventValueMapper();
    public EventValueMapper() {
    }

    @Override
    public Object apply(Object o) throws Exception {
        return AbstractPickGoodsService.eventPayload((OpResultEvent)o);
    }
}
