/*
 * Tests MandatoryDishDetail elements through OrderHelper.isMandatoryDish. Each create call builds
 * a new predicate that holds a MandatoryGroupService and a dish id.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.goods.common.MandatoryGroupService;
import com.sankuai.ng.config.sdk.mandatoryDishes.MandatoryDishDetail;

final class MandatoryDishPredicate implements Predicate {
    private final MandatoryGroupService goodsRef;
    private final long dishId;

    private MandatoryDishPredicate(MandatoryGroupService goodsRef, long dishId) {
        this.goodsRef = goodsRef;
        this.dishId = dishId;
    }

    public static Predicate create(MandatoryGroupService goodsRef, long dishId) {
        // Builds a fresh instance on every call, so different dish ids never share state.
        return new MandatoryDishPredicate(goodsRef, dishId);
    }

    @Override
    public boolean test(Object mandatoryDishDetail) {
        // Sends the captured service, the captured id and the cast element to OrderHelper on every
        // test call.
        return OrderHelper.isMandatoryDish(goodsRef, dishId, (MandatoryDishDetail) mandatoryDishDetail);
    }
}
