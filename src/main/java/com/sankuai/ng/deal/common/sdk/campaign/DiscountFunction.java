package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

/**
 * Stateless singleton that casts a discount's detail to its campaign detail, with no checks of
 * its own.
 */
final class DiscountFunction implements Function<OrderDiscount, AbstractCampaignDetail> {
    private static final DiscountFunction INSTANCE = new DiscountFunction();

    private DiscountFunction(){
    }

    public static Function<OrderDiscount, AbstractCampaignDetail> getInstance() {
        return INSTANCE;
    }

    /**
     * Applies this function to the given argument.
     *
     * @param discount the function argument
     * @return the function result
     */
    @Override
    public AbstractCampaignDetail apply(OrderDiscount discount) {
        return (AbstractCampaignDetail) discount.getDetail();
    }
}
