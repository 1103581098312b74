/*
 * Predicate built by of(req) that keeps order discounts of a member campaign type whose campaign
 * time state and campaign id both equal the request's. The request is captured once, so one
 * instance tests many discounts against the same criteria.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;
import com.sankuai.ng.deal.data.sdk.util.OrderDiscountUtils;

import lombok.AllArgsConstructor;

@AllArgsConstructor(staticName = "of")
final class DiscountReqMatchPredicate implements Predicate<OrderDiscount> {
    private final CampaignDiscountReq req;

    @Override
    public boolean test(OrderDiscount orderDiscount) {
        // A member campaign discount with the request's time state and campaign id.
        return OrderDiscountUtils.isVipCampaignType(orderDiscount.getDiscountMode(), orderDiscount.getSubModeValue())
                && this.req.getTimeState() == orderDiscount.getCampaignTimeState()
                && this.req.getCampaignId() == orderDiscount.getCampaignId();
    }
}
