package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

/**
 * Same check as CampaignOrderPredicate but typed to NormalCampaignExecution. One instance is
 * needed per order because the order is captured.
 */
final class OrderCampaignMatchPredicate implements Predicate<AbstractCampaign> {
    private final NormalCampaignExecution execution;
    private final Order order;

    private OrderCampaignMatchPredicate(NormalCampaignExecution execution, Order order){
        this.execution = execution;
        this.order = order;
    }

    public static Predicate<AbstractCampaign> create(NormalCampaignExecution execution, Order order) {
        return new OrderCampaignMatchPredicate(execution, order);
    }

    /**
     * Evaluates this predicate on the given input.
     *
     * @param abstractCampaign the input to check
     * @return {@code true} if input matches the predicate,
     * otherwise {@code false}
     */
    @Override
    public boolean test(AbstractCampaign abstractCampaign) {
        return execution.isCampaignApplicable(order, abstractCampaign);
    }
}
