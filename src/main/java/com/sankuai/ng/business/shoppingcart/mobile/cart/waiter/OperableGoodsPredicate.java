/*
 * A stream predicate that keeps only goods that GoodsHelper.isTemp accepts. Because it is
 * stateless, one shared INSTANCE is enough for every filter call.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class OperableGoodsPredicate implements Predicate {
    public static final OperableGoodsPredicate INSTANCE = new OperableGoodsPredicate();

    public OperableGoodsPredicate() {
    }

    @Override
    public boolean test(Object value) {
        // A non-IGoods element makes the cast throw ClassCastException.
        return GoodsHelper.isTemp((IGoods) value);
    }
}
