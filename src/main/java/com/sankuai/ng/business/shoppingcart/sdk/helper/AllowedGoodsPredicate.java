/*
 * Shares one stateless Predicate that passes each goods element to OrderHelper.isAllowedGoods, so
 * stream filters can reuse it without allocating.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;

final class AllowedGoodsPredicate implements Predicate {
    private static final AllowedGoodsPredicate INSTANCE = new AllowedGoodsPredicate();

    private AllowedGoodsPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object goods) {
        // The raw Predicate receives Object, so the element must be an IGoods, or the cast throws
        // ClassCastException.
        return OrderHelper.isAllowedGoods((com.sankuai.ng.deal.data.sdk.bean.goods.IGoods) goods);
    }
}
