/*
 * Stream predicate that keeps the IDiscount elements DiscountBaseModuleService.isValidDiscount
 * accepts. The single instance carries no state.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.campain.IDiscount;

/**
 * 优惠有效性检测。
 */
final class DiscountValidFilter implements Predicate {

    private static final DiscountValidFilter instance = new DiscountValidFilter();

    private DiscountValidFilter() {
    }

    public static Predicate getInstance() {
        return instance;
    }

    @Override
    public boolean test(Object value) {
        // Accepts any IDiscount, whereas DiscountFilter requires OrderDiscount and uses a
        // different check.
        IDiscount discount = (IDiscount) value;
        return DiscountBaseModuleService.isValidDiscount(discount);
    }
}
