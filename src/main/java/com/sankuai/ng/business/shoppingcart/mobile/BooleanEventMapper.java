package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Function;

/**
 * The event is captured up front, and each incoming Boolean is combined with it in access$26600.
 */
class BooleanEventMapper implements Function
{
    private final OpResultEvent event;
    public BooleanEventMapper(OpResultEvent event) {
        this.event = event;
    }

    @Override
    public Object apply(Object o) {
        return AbstractPickGoodsService.access$26600(event, (Boolean)o);
    }
}
