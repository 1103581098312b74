/*
 * Stream mapping function that turns one map entry of grouped campaign details into a Campaign
 * bound to the given order with a TIMEOUT time state. The order is held as a field, so
 * getAllDiscounts creates a new instance for each order.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.consants.enums.campain.CampaignTimeState;
import com.sankuai.ng.deal.data.sdk.bean.campain.Campaign;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import java.util.List;
import java.util.Map;

final class EntryCampaignFunction implements Function {

    private final Order order;

    private EntryCampaignFunction(Order order){
        this.order = order;
    }

    public static Function create(Order order){
        return new EntryCampaignFunction(order);
    }

    @Override
    public Object apply(Object t) {
        Map.Entry entry = (Map.Entry)t;
        Campaign campaign = new Campaign.Builder().setDetails((List) entry.getValue()).setAttachedOrder(order).setCampaignTimeState(CampaignTimeState.TIMEOUT).build();
        return campaign;
    }

}
