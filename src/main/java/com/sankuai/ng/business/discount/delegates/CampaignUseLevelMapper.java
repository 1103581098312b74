/*
 * Wraps a BaseCampaignDelegate and an Order fixed at creation, and maps each CampaignUseLevel by
 * passing all three to BaseCampaignDelegate.access$28500. The input is cast to CampaignUseLevel,
 * so any other element type throws ClassCastException.
 */
package com.sankuai.ng.business.discount.delegates;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.CampaignUseLevel;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class CampaignUseLevelMapper implements Function {

    private final BaseCampaignDelegate owner;
    private final Order order;

    private CampaignUseLevelMapper(BaseCampaignDelegate owner, Order order) {
        this.owner = owner;
        this.order = order;
    }

    public static Function of(BaseCampaignDelegate owner,Order order) {
        return new CampaignUseLevelMapper(owner,order);
    }

    @Override
    public Object apply(Object input) {
        return BaseCampaignDelegate.access$28500(this.owner, this.order, (CampaignUseLevel) input);
    }
}
