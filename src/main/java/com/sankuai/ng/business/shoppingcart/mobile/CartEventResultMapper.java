package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.common.events.OpResultEvent;
import io.reactivex.functions.Function;

/**
 * Holds no state; each OpResultEvent maps to the result of eventPayload, so one shared INSTANCE
 * suffices.
 */
class CartEventResultMapper implements Function<OpResultEvent, Object> {
    public static final CartEventResultMapper INSTANCE = new CartEventResultMapper();

    public CartEventResultMapper() {}

    @Override
    public Object apply(OpResultEvent event) {
        return AbstractPickGoodsService.eventPayload(event);
    }
}
