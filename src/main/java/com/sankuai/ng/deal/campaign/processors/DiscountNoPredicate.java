/*
 * Filter for OrderDiscount elements that belong to the campaign described by one
 * CampaignDiscountReq. Each instance is created through of and keeps a reference to that request.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class DiscountNoPredicate implements Predicate {

    private final CampaignDiscountReq request;

    private DiscountNoPredicate(CampaignDiscountReq request) {
        this.request = request;
    }

    public static Predicate of(CampaignDiscountReq request) {
        return new DiscountNoPredicate(request);
    }

    @Override
    public boolean test(Object o) {
        // An element of another type throws ClassCastException, and a null element fails on the
        // first getter, instead of returning false.
        OrderDiscount discount = (OrderDiscount)o;
        // Same mode, sub type and campaign id; a request time state of ALL matches any time state.
        return discount.getDiscountMode() == request.getDiscountMode()
                && discount.getSubModeValue() == request.getSubDiscountType()
                && (request.getTimeState() == CampaignTimeState.ALL
                || request.getTimeState() == discount.getCampaignTimeState())
                && request.getCampaignId() == discount.getCampaignId();
    }
}
