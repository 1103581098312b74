/*
 * Stream predicate delegating to CampaignManager.needsTimeCheck. getAppliedDiscounts uses it to
 * choose which discount details get fresh apply times before the time filter runs.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class ManagedDiscountFilter implements Predicate<OrderDiscount> {

    private final CampaignManager manager;

    private ManagedDiscountFilter(CampaignManager manager) {
        this.manager = manager;
    }

    public static Predicate<OrderDiscount> create(CampaignManager manager) {
        return new ManagedDiscountFilter(manager);
    }

    @Override
    public boolean test(OrderDiscount discount) {
        return manager.needsTimeCheck(discount);
    }
}
