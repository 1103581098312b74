package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

import lombok.AllArgsConstructor;

/**
 * Binds one CampaignDiscountReq through of() and accepts the order discounts that
 * BaseCampaignProcessor.matchesRequest matches against it.
 */
@AllArgsConstructor(staticName = "of")
final class DiscountReqMatchPredicate implements Predicate<OrderDiscount> {
    private final CampaignDiscountReq req;

    @Override
    public boolean test(OrderDiscount orderDiscount) {
        return BaseCampaignProcessor.matchesRequest(this.req, orderDiscount);
    }
}
