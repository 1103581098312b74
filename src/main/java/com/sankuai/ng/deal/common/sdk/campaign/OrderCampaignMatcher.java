/*
 * Binds an order and an execution strategy so a stream of campaigns can be mapped to versions
 * adjusted for that order. Each campaign goes through adjustCampaign with the same fixed order,
 * and whatever it returns replaces that element in the stream.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;

final class OrderCampaignMatcher implements Function<AbstractCampaign, AbstractCampaign> {

    private final AbstractCampaignExecution calculator;
    private final Order order;

    private OrderCampaignMatcher(AbstractCampaignExecution calculator, Order order) {
        this.calculator = calculator;
        this.order = order;
    }

    public static Function<AbstractCampaign, AbstractCampaign> create(AbstractCampaignExecution calculator, Order order) {
        return new OrderCampaignMatcher(calculator, order);
    }

    @Override
    public AbstractCampaign apply(AbstractCampaign campaign) {
        return calculator.adjustCampaign(order, campaign);
    }
}
