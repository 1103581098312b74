package com.sankuai.ng.deal.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

/**
 * The discount stays fixed for the filter's lifetime; a candidate campaign matches when it has the
 * discount's campaign id.
 */
final class CampaignMatcher implements Predicate{

    private final OrderDiscount discount;

    private CampaignMatcher(OrderDiscount orderDiscount){
        this.discount = orderDiscount;
    }

    public static Predicate create(OrderDiscount orderDiscount){
        return new CampaignMatcher(orderDiscount);
    }

    @Override
    public boolean test(Object campaign) {
        return ((ICampaign) campaign).getCampaignId() == discount.getCampaignId();
    }
}
