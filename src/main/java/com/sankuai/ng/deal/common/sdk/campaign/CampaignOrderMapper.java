/*
 * Binds an execution and an order into a stream mapping step that passes each campaign through the
 * execution's adjustCampaign for that order. queryMatchingCampaigns uses it right after the
 * applicability filter.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

final class CampaignOrderMapper implements Function<AbstractCampaign, AbstractCampaign> {
    private final NormalCampaignExecution execution;
    private final Order order;

    private CampaignOrderMapper(NormalCampaignExecution execution, Order order) {
        this.execution = execution;
        this.order = order;
    }

    public static Function<AbstractCampaign, AbstractCampaign> create(NormalCampaignExecution execution, Order order) {
        return new CampaignOrderMapper(execution, order);
    }

    /**
     * Applies this function to the given argument.
     *
     * @param abstractCampaign the function argument
     * @return the function result
     */
    @Override
    public AbstractCampaign apply(AbstractCampaign abstractCampaign) {
        // The stream carries on with whatever adjustCampaign returns, so later filters see the
        // adjusted campaign and not the input.
        return execution.adjustCampaign(order, abstractCampaign);
    }
}
