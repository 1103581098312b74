/*
 * Stream predicate over OrderDiscount that keeps the discounts
 * AbstractDiscountCheckService.isDiscountNameMatch accepts for the name given to create.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

/**
 * 优惠名称过滤。
 */
final class DiscountNameFilter implements Predicate {

    /**
     * The name is fixed per instance, so create builds a new filter for each name.
     */
    private final String name;

    private DiscountNameFilter(String name) {
        this.name = name;
    }

    public static Predicate create(String name) {
        return new DiscountNameFilter(name);
    }

    @Override
    public boolean test(Object value) {
        OrderDiscount discount = (OrderDiscount) value;
        return AbstractDiscountCheckService.isDiscountNameMatch(name,discount);
    }
}
