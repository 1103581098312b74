/*
 * Stateless shared predicate that keeps non-null goods. mapDiscountGoodsToOrderGoods uses it to
 * drop null results of the order lookup.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class NonNullGoodsPredicate implements Predicate {

    private static final NonNullGoodsPredicate INSTANCE = new NonNullGoodsPredicate();

    private NonNullGoodsPredicate() {
    }

    public static Predicate getInstance() {

        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        return (IGoods)o != null;
    }
}
