/*
 * Only a null check is made. The element is never cast to IGoods, so any non-null object passes.
 * The single instance is shared through getInstance.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Shared filter with no state that keeps non-null goods.
 */
final class GoodsEligibilityPredicate implements Predicate {

    private static final GoodsEligibilityPredicate INSTANCE = new GoodsEligibilityPredicate();

    private GoodsEligibilityPredicate() {

    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        return o != null;
    }
}
