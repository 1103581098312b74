/*
 * Filters goods against a caller-supplied set through OrderHelper.isGoodsInSet. Each create call
 * builds a new predicate that captures the set and the include flag.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;

import java.util.Set;

final class GoodsInSetPredicate implements Predicate {
    private final Set goodsSet;
    private final boolean includeFlag;

    private GoodsInSetPredicate(Set goodsSet, boolean includeFlag) {
        // The set is stored by reference, so later changes to it are seen by test.
        this.goodsSet = goodsSet;
        this.includeFlag = includeFlag;
    }

    public static Predicate create(Set goodsSet, boolean includeFlag) {
        return new GoodsInSetPredicate(goodsSet, includeFlag);
    }

    @Override
    public boolean test(Object goods) {
        // Passes the set, the flag and the element to OrderHelper in that order; the element must
        // be an IGoods.
        return OrderHelper.isGoodsInSet(goodsSet, includeFlag, (com.sankuai.ng.deal.data.sdk.bean.goods.IGoods) goods);
    }
}
