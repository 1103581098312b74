/*
 * Stateless shared mapper that casts each element to OrderDiscount and returns its discount
 * number. It is used to turn matching discounts into a list of discount numbers.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class DiscountNoMapper implements Function {

    private static final DiscountNoMapper INSTANCE = new DiscountNoMapper();

    private DiscountNoMapper() {

    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        OrderDiscount discount = (OrderDiscount)o;
        return discount.getDisCountNo();
    }
}
