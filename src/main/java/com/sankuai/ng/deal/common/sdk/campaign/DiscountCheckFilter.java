/*
 * Stream predicate over order discounts, used to separate campaign discounts that are exempt from
 * the time checks.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

/**
 * Shared stateless predicate that keeps campaign discounts that need no time check.
 */
final class DiscountCheckFilter implements Predicate<OrderDiscount> {

    private static final DiscountCheckFilter INSTANCE = new DiscountCheckFilter();

    private DiscountCheckFilter() {
    }

    public static Predicate<OrderDiscount> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderDiscount item) {
        // Both conditions are required: a non-campaign discount is rejected even with the flag
        // off, and a campaign discount with the flag on is rejected whatever its status.
        return item.getDiscountMode() == DiscountMode.CAMPAIGN && !item.isNeedCheckTime();
    }
}
