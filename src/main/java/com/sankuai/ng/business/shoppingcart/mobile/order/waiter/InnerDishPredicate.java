/*
 * Stateless Stream predicate that keeps only the goods whose isInnerDish returns true.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.waiter;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class InnerDishPredicate implements com.annimon.stream.function.Predicate {
    public static final InnerDishPredicate INSTANCE = new InnerDishPredicate();

    public InnerDishPredicate() {
    }

    @Override
    public boolean test(Object obj) {
        // A null element throws NullPointerException, so nulls have to be removed before this
        // filter.
        return ((IGoods) obj).isInnerDish();
    }
}
