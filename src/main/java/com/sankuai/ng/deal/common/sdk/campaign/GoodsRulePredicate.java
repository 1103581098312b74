/*
 * RxJava predicate that lets the parallel branch of filterAvailableGoodsIds apply the same per-id
 * check as the sequential loop: isGoodsAvailable with the captured rule.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import io.reactivex.functions.Predicate;

final class GoodsRulePredicate implements Predicate<Long> {

    private final GoodsStateChecker rule;

    private GoodsRulePredicate(GoodsStateChecker rule) {
        this.rule = rule;
    }

    public static Predicate<Long> create(GoodsStateChecker rule) {
        return new GoodsRulePredicate(rule);
    }

    @Override
    public boolean test(Long aLong) {
        return CampaignGoodsUtils.isGoodsAvailable(rule, aLong);
    }
}
