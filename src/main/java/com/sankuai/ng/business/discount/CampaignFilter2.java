/*
 * Predicate that keeps a campaign only when CampaignAutoUseManager.isApplicable returns true for
 * the order captured at creation. Create one per order, because the order is fixed in the
 * instance.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.campain.ICampaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class CampaignFilter2 implements Predicate {

    private final Order order;

    private CampaignFilter2(Order order) {
        this.order = order;
    }

    public static Predicate create(Order order) {
        return new CampaignFilter2(order);
    }

    @Override
    public boolean test(Object campaign) {
        return CampaignAutoUseManager.isApplicable(order, (ICampaign) campaign);
    }
}
