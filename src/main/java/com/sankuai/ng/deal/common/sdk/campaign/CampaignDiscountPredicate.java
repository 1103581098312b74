package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

/**
 * Bound to one execution and built only through create, since the constructor is private.
 */
final class CampaignDiscountPredicate implements Predicate<OrderDiscount> {
    private final AbstractCampaignExecution execution;

    private CampaignDiscountPredicate(AbstractCampaignExecution execution) {
        this.execution = execution;
    }

    public static Predicate<OrderDiscount> create(AbstractCampaignExecution execution) {
        return new CampaignDiscountPredicate(execution);
    }

    /**
     * Evaluates this predicate on the given input.
     *
     * @param discount the input to check
     * @return {@code true} if input matches the predicate,
     * otherwise {@code false}
     */
    @Override
    public boolean test(OrderDiscount discount) {
        // The execution alone decides which discounts count as campaign discounts.
        return discount.getDiscountMode() == DiscountMode.CAMPAIGN && discount.getCampaignTimeState() == execution.getCampaignTimeState();
    }
}
