/*
 * Stateless singleton function that reads the campaign rule straight from an order discount's
 * detail, doing the cast and the rule lookup in one step.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

final class DiscountToCampaignFunction implements Function<OrderDiscount, AbstractCampaign> {
    private static final DiscountToCampaignFunction INSTANCE = new DiscountToCampaignFunction();

    private DiscountToCampaignFunction(){
    }

    public static Function<OrderDiscount, AbstractCampaign> getInstance() {
        return INSTANCE;
    }

    /**
     * Applies this function to the given argument.
     *
     * @param discount the function argument
     * @return the function result
     */
    @Override
    public AbstractCampaign apply(OrderDiscount discount) {
        // The cast assumes the detail is an AbstractCampaignDetail and throws ClassCastException
        // otherwise, so streams should filter first, as VipDiscountDetectPredicate does.
        return ((AbstractCampaignDetail) discount.getDetail()).getCampaignRule();
    }
}
