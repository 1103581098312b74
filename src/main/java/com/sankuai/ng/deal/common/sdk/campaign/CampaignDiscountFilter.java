package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.campain.DiscountMode;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

/**
 * Per-execution filter: campaign-mode discounts of the execution's time state.
 */
final class CampaignDiscountFilter implements Predicate<OrderDiscount> {

    private final AbstractCampaignExecution execution;

    private CampaignDiscountFilter(AbstractCampaignExecution execution) {
        this.execution = execution;
    }

    public static Predicate<OrderDiscount> create(AbstractCampaignExecution execution) {
        return new CampaignDiscountFilter(execution);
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
        return orderDiscount.getDiscountMode() == DiscountMode.CAMPAIGN && orderDiscount.getCampaignTimeState() == execution.getCampaignTimeState();
    }
}
