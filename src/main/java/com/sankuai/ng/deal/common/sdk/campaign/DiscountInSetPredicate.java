package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import java.util.Set;

/**
 * Keeps the caller's raw Set by reference, not a copy, so later changes to that set change what
 * test returns.
 */
final class DiscountInSetPredicate implements Predicate<OrderDiscount> {
    private final Set discountSet;

    private DiscountInSetPredicate(Set discountSet) {
        this.discountSet = discountSet;
    }

    public static Predicate<OrderDiscount> create(Set discountSet) {
        return new DiscountInSetPredicate(discountSet);
    }

    /**
     * Evaluates this predicate on the given input.
     *
     * @param orderDiscount the input to check
     * @return {@code true} if input matches the predicate,
     * otherwise {@code false}
     */
    @Override
    public boolean test(OrderDiscount orderDiscount) {
        // Membership is decided by CampaignCalculateHelper.isDiscountInSet.
        return CampaignCalculateHelper.isCheckoutTimeDiscountNotInSet(orderDiscount, discountSet);
    }
}
