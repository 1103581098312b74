/*
 * A stream predicate that keeps only goods whose isInnerDish() returns true. It has no state, so
 * the single INSTANCE is shared.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class InnerDishPredicate implements Predicate {
    public static final InnerDishPredicate INSTANCE = new InnerDishPredicate();

    public InnerDishPredicate() {
    }

    @Override
    public boolean test(Object value) {
        // Each element must be an IGoods, or the cast throws.
        return ((IGoods) value).isInnerDish();
    }
}
