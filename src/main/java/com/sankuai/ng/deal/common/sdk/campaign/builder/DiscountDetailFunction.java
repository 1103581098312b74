/*
 * A singleton stream Function that maps an OrderDiscount to its detail; input of any other type
 * fails with a ClassCastException.
 */
package com.sankuai.ng.deal.common.sdk.campaign.builder;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class DiscountDetailFunction implements Function {
    private static final DiscountDetailFunction INSTANCE = new DiscountDetailFunction();

    public static Function getInstance() {
        return INSTANCE;
    }

    private DiscountDetailFunction() {
    }

    @Override
    public Object apply(Object value) {
        return ((OrderDiscount) value).getDetail();
    }
}
