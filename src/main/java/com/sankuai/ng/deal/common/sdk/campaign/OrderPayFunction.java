package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

/**
 * Stateless singleton that maps a payment record to a campaign through
 * AbstractCampaignExecution.getOrderPayCampaign, with no logic of its own.
 */
final class OrderPayFunction implements Function<OrderPay, AbstractCampaign> {
    private static final OrderPayFunction INSTANCE = new OrderPayFunction();

    private OrderPayFunction(){
    }

    public static Function<OrderPay, AbstractCampaign> getInstance() {
        return INSTANCE;
    }

    /**
     * Applies this function to the given argument.
     *
     * @param orderPay the function argument
     * @return the function result
     */
    @Override
    public AbstractCampaign apply(OrderPay orderPay) {
        return AbstractCampaignExecution.getOrderPayCampaign(orderPay);
    }
}
