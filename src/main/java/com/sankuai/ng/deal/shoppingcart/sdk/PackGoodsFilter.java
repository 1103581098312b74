/*
 * Stateless, shared Predicate that passes an IGoods exactly when isPack returns true. Other item
 * types throw ClassCastException.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class PackGoodsFilter implements Predicate {
    private PackGoodsFilter() {
    }

    private static final PackGoodsFilter INSTANCE = new PackGoodsFilter();

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object it) {
        return ((IGoods)it).isPack();
    }
}
