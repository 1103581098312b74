package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Function;

/**
 * The event is captured up front; once the pick count check emits its Boolean, the event is
 * passed on in its place.
 */
class BooleanEventMapper implements Function
{
    private final OpResultEvent event;
    public BooleanEventMapper(OpResultEvent event) {
        this.event = event;
    }

    @Override
    public Object apply(Object o) {
        return event;
    }
}
