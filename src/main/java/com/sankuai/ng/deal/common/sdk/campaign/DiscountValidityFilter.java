/*
 * Wraps CampaignManager.needsTimeCheck as a stream predicate, so only STORAGE campaign discounts
 * under a time rule pass. It keeps the manager so each test sees the current excluded ids.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class DiscountValidityFilter implements Predicate<OrderDiscount> {

    private final CampaignManager manager;

    private DiscountValidityFilter(CampaignManager manager) {
        this.manager = manager;
    }

    public static Predicate<OrderDiscount> create(CampaignManager manager) {
        return new DiscountValidityFilter(manager);
    }

    @Override
    public boolean test(OrderDiscount discount) {
        return manager.needsTimeCheck(discount);
    }
}
