/*
 * Maps one OrderDiscount to a fresh InStoreDiscount through populate, with no grouping or summing.
 * InStoreDiscount uses it for the SKU branch; one stateless instance is shared.
 */
package com.sankuai.ng.business.order.common.data.vo.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class OrderDiscountToDiscount implements Function<OrderDiscount, InStoreDiscount> {

    private static final OrderDiscountToDiscount INSTANCE = new OrderDiscountToDiscount();

    private OrderDiscountToDiscount() {
    }

    public static Function<OrderDiscount, InStoreDiscount> getInstance() {
        return INSTANCE;
    }

    @Override
    public InStoreDiscount apply(OrderDiscount t) {
        // A new object is built each call, so entries never share state.
        return new InStoreDiscount().populate(t);
    }

}
