package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Function;

/**
 * The result is typed Object, so callers must cast it to whatever eventPayload actually returns.
 */
class EventLabelMapper implements Function
{
    public static final EventLabelMapper INSTANCE = new EventLabelMapper();
    public EventLabelMapper() {
    }

    @Override
    public Object apply(Object o) throws Exception {
        return AbstractPickGoodsService.eventPayload((OpResultEvent)o);
    }
}
