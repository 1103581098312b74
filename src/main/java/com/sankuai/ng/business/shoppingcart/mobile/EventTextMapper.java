package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Function;

/**
 * Declares throws Exception, unlike most sibling mappers, so any exception from eventPayload reaches
 * the caller unwrapped.
 */
class EventTextMapper implements Function
{
    public static final EventTextMapper INSTANCE = new EventTextMapper();
    public EventTextMapper() {
    }

    @Override
    public Object apply(Object o) throws Exception {
        return AbstractPickGoodsService.eventPayload((OpResultEvent)o);
    }
}
