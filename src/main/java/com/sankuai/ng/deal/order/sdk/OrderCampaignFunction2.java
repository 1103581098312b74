package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.common.sdk.campaign.CampaignCalculateHelper;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;
import io.reactivex.functions.Function;

/**
 * Stateless shared mapper; each OrderTO goes through adjustDinnerOrderDiscounts, and the helper's
 * return value is what flows downstream.
 */
final class OrderCampaignFunction2 implements Function<OrderTO, OrderTO> {

    private static final OrderCampaignFunction2 instance = new OrderCampaignFunction2();

    private OrderCampaignFunction2() {
    }

    public static Function<OrderTO, OrderTO> getInstance() {
        return instance;
    }

    @Override
    public OrderTO apply(OrderTO orderTO) {
        return CampaignCalculateHelper.adjustDinnerOrderDiscounts(orderTO);
    }
}
