package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

/**
 * Holds one execution and one order, so a new instance is needed per order; the static create
 * method is the only way to build one because the constructor is private.
 */
final class CampaignOrderPredicate implements Predicate<AbstractCampaign> {
    private final AbstractCampaignExecution execution;
    private final Order order;

    private CampaignOrderPredicate(AbstractCampaignExecution execution, Order order) {
        this.execution = execution;
        this.order = order;
    }

    public static Predicate<AbstractCampaign> create(AbstractCampaignExecution execution, Order order) {
        return new CampaignOrderPredicate(execution, order);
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
        // Applicability is decided entirely by the execution for the captured order.
        return execution.isCampaignApplicable(order, abstractCampaign);
    }
}
