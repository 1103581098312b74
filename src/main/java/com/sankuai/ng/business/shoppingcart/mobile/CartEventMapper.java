package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.common.events.OpResultEvent;
import io.reactivex.functions.Function;

/**
 * Holds no state and maps each OpResultEvent to the result of eventPayload, so one shared INSTANCE
 * suffices.
 */
class CartEventMapper implements Function<OpResultEvent, Object> {
    public static final CartEventMapper INSTANCE = new CartEventMapper();

    public CartEventMapper() {}

    @Override
    public Object apply(OpResultEvent event) throws Exception {
        return AbstractPickGoodsService.eventPayload(event);
    }
}
