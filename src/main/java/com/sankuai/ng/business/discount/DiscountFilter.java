/*
 * Stream predicate that keeps the OrderDiscount elements
 * AbstractDiscountCheckService.isDiscountValid accepts. The shared instance is stateless.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

/**
 * 优惠有效性检查，过滤出有效的优惠。
 */
final class DiscountFilter implements Predicate {

    private static final DiscountFilter instance = new DiscountFilter();

    private DiscountFilter() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object value) {
        // Requires OrderDiscount rather than IDiscount, unlike DiscountValidFilter, so any other
        // element type throws ClassCastException.
        OrderDiscount discount = (OrderDiscount) value;
        return AbstractDiscountCheckService.isDiscountValid(discount);
    }
}
