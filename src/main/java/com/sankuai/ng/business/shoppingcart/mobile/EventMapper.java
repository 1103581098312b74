/*
 * Shared stateless mapper that emits the eventPayload of each OpResultEvent; unlike
 * EventTextMapper, apply declares no checked exception.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Function;

class EventMapper implements Function
{
    public static final EventMapper INSTANCE = new EventMapper();
    public EventMapper() {
    }

    @Override
    public Object apply(Object o) {
        return AbstractPickGoodsService.eventPayload((OpResultEvent)o);
    }
}
