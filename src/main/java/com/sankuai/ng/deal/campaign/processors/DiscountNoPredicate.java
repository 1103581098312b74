package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.campaign.bean.CampaignDiscountReq;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

/**
 * Keeps the order discounts that BaseCampaignProcessor.matchesDiscountNo accepts for one request.
 * It holds that request, so each request needs a new instance.
 */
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
        OrderDiscount discount = (OrderDiscount)o;
        return BaseCampaignProcessor.matchesDiscountNo(request, discount);
    }
}
