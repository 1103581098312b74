package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

/**
 * Shared stateless mapper from an order discount to its campaign detail (a plain cast). It holds no state, so one instance suffices.
 */
final class DiscountDetailMapper implements Function<OrderDiscount, AbstractCampaignDetail> {

    private static final DiscountDetailMapper INSTANCE = new DiscountDetailMapper();

    private DiscountDetailMapper() {
    }

    public static Function<OrderDiscount, AbstractCampaignDetail> getInstance() {
        return INSTANCE;
    }

    @Override
    public AbstractCampaignDetail apply(OrderDiscount discount) {
        return (AbstractCampaignDetail) discount.getDetail();
    }
}
