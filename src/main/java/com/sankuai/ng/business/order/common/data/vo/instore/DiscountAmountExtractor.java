/*
 * Adapts an OrderDiscount to its discount amount as a long, so a stream of discounts can be summed
 * with mapToLong. One shared stateless instance is handed out by getInstance.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class DiscountAmountExtractor implements ToLongFunction<OrderDiscount> {

    private static final DiscountAmountExtractor INSTANCE = new DiscountAmountExtractor();

    private DiscountAmountExtractor() {
    }

    public static ToLongFunction<OrderDiscount> getInstance() {
        return INSTANCE;
    }

    @Override
    public long applyAsLong(OrderDiscount t) {
        return t.getDiscountAmount();
    }

}
