package com.sankuai.ng.business.order.common.data.vo.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

/**
 * Converts each merged custom (general) discount one to one into a new instance. Its result is
 * never null.
 */
final class GeneralDiscountToDiscount implements Function<OrderDiscount, InStoreDiscount> {

    private static final GeneralDiscountToDiscount INSTANCE = new GeneralDiscountToDiscount();

    private GeneralDiscountToDiscount() {
    }

    public static Function<OrderDiscount, InStoreDiscount> getInstance() {
        return INSTANCE;
    }

    @Override
    public InStoreDiscount apply(OrderDiscount t) {
        return new InStoreDiscount().populate(t);
    }

}
