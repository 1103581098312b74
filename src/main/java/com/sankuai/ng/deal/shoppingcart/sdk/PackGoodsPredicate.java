/*
 * Stateless Predicate kept as a single shared instance that tests isPack on each IGoods. Any
 * non-IGoods item fails the cast.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class PackGoodsPredicate implements Predicate {
    private PackGoodsPredicate() {
    }

    private static final PackGoodsPredicate INSTANCE = new PackGoodsPredicate();

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object it) {
        return ((IGoods)it).isPack();
    }
}
