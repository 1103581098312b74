/*
 * Stateless stream filter shared through one instance that keeps only non-null goods by delegating
 * to OrderGoodsHelper2.isGoodsNotNull; getGoodsByUuids uses it after re-fetching goods by key.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class NonNullGoodsPredicate implements Predicate<IGoods> {

    private static final NonNullGoodsPredicate INSTANCE = new NonNullGoodsPredicate();

    private NonNullGoodsPredicate() {
    }

    public static Predicate<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(IGoods goods) {
        return OrderGoodsHelper2.isGoodsNotNull(goods);
    }
}
