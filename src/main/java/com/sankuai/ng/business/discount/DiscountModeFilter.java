/*
 * Stream predicate built with a DiscountMode and a count that keeps the OrderDiscount elements for
 * which AbstractDiscountCheckService.isDiscountModeMatch(mode, count, discount) returns true.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

/**
 * 对优惠模式的筛选。
 */
final class DiscountModeFilter implements Predicate {

    private final DiscountMode mode;
    /**
     * The count is passed through unchanged. isDiscountModeMatch alone decides what matches it,
     * including zero or negative values.
     */
    private final int count;

    private DiscountModeFilter(DiscountMode mode, int count) {
        this.mode = mode;
        this.count = count;
    }

    public static Predicate create(DiscountMode mode, int count) {
        return new DiscountModeFilter(mode, count);
    }

    @Override
    public boolean test(Object value) {
        OrderDiscount discount = (OrderDiscount) value;
        return AbstractDiscountCheckService.isDiscountModeMatch(mode,count,discount);
    }
}
