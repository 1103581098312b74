/*
 * Shared stateless RxJava filter that casts each value to DiscountsEvent and passes it only when
 * CampaignEventManager.hasDiscounts finds its discount id list non-empty.
 */
package com.sankuai.ng.business.discount;

import com.sankuai.ng.deal.common.events.DiscountsEvent;

import io.reactivex.functions.Predicate;

final class AutoEventPredicate
        implements Predicate {
    private AutoEventPredicate() {
    }
    public static Predicate getInstance() {
        return INSTANCE;
    }
    private static final AutoEventPredicate INSTANCE = new AutoEventPredicate();

    @Override
    public boolean test(Object o) throws Exception {
        return CampaignEventManager.hasDiscounts((DiscountsEvent) o);
    }
}
