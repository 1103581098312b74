/*
 * Stateless RxJava Function mapping each OpResultEvent to whatever
 * AbstractPickGoodsService.eventPayload returns; it holds nothing, so the single shared INSTANCE
 * can serve every caller.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.common.events.OpResultEvent;
import io.reactivex.functions.Function;

class CartEventSafeMapper implements Function<OpResultEvent, Object> {
    public static final CartEventSafeMapper INSTANCE = new CartEventSafeMapper();

    public CartEventSafeMapper() {}

    @Override
    public Object apply(OpResultEvent event) throws Exception {
        return AbstractPickGoodsService.eventPayload(event);
    }
}
