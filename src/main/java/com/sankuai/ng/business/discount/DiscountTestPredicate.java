package com.sankuai.ng.business.discount;

import io.reactivex.functions.Predicate;

/**
 * 交给 CampaignAutoUseManager 判断的过滤条件。
 */
final class DiscountTestPredicate implements Predicate {

    private final CampaignAutoUseManager handler;

    private DiscountTestPredicate(CampaignAutoUseManager handler) {
        this.handler = handler;
    }

    public static Predicate create(CampaignAutoUseManager handler) {
        return new DiscountTestPredicate(handler);
    }

    @Override
    public boolean test(Object value) throws Exception {
        // The value reaches isNotPaused uncast. Exceptions from it propagate, since test is
        // declared to throw.
        return CampaignAutoUseManager.isNotPaused(handler, value);
    }
}
