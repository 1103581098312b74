/*
 * Maps an order discount to its campaign detail by casting the stored detail; one shared instance
 * serves every caller because it holds no state.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.detail.AbstractCampaignDetail;

final class CampaignDetailExtractor implements Function<OrderDiscount, AbstractCampaignDetail> {

    private static final CampaignDetailExtractor INSTANCE = new CampaignDetailExtractor();

    private CampaignDetailExtractor() {
    }

    public static Function<OrderDiscount, AbstractCampaignDetail> getInstance() {
        return INSTANCE;
    }

    @Override
    public AbstractCampaignDetail apply(OrderDiscount orderDiscount) {
        // The cast throws ClassCastException when the detail is not a campaign detail, so callers
        // filter to campaign discounts first.
        return (AbstractCampaignDetail) orderDiscount.getDetail();
    }
}
