package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.ExecutionType;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

/**
 * Stateless singleton; keeps discounts of the check-out-time execution type.
 */
final class DiscountMatchPredicate implements Predicate<OrderDiscount> {
    private static final DiscountMatchPredicate INSTANCE = new DiscountMatchPredicate();

    private DiscountMatchPredicate(){
    }

    public static Predicate<OrderDiscount> getInstance() {
        return INSTANCE;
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
        return orderDiscount.getCampaignExecutionType() == ExecutionType.CHECK_OUT_TIME.getValue();
    }
}
