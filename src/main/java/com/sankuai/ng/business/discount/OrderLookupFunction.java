/*
 * Stream function bound to one Order that maps each Long element to the result of
 * CampaignAutoUseManager.findCampaign for that order; create makes a new function per order.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class OrderLookupFunction
        implements com.annimon.stream.function.Function {
    private OrderLookupFunction(Order arg0) {
        this.arg$order = arg0;
    }
    public static com.annimon.stream.function.Function create(Order arg0) {
        return new OrderLookupFunction(arg0);
    }
    private final Order arg$order;

    @Override
    public Object apply(Object o) {
        return CampaignAutoUseManager.findCampaign(arg$order, (Long) o);
    }
}
