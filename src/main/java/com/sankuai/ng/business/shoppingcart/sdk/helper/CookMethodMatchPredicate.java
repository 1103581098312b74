/*
 * Predicate bound to one spu id and one cook way id. It tests each candidate method id through
 * GoodsConfigHelper.hasProductionGroupItem, and checkCookMethodsExist requires every selected id
 * to pass when neither method display mode is on.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.common.sdk.goods.GoodsConfigHelper;

final class CookMethodMatchPredicate implements Predicate<Long> {

    private final long spuId;
    private final long cookWayId;

    private CookMethodMatchPredicate(long spuId, long cookWayId) {
        this.spuId = spuId;
        this.cookWayId = cookWayId;
    }

    public static Predicate<Long> of(long spuId, long cookWayId) {
        return new CookMethodMatchPredicate(spuId, cookWayId);
    }

    @Override
    public boolean test(Long cookWayMethodId) {
        return GoodsConfigHelper.hasProductionGroupItem(spuId, cookWayId, cookWayMethodId);
    }
}
