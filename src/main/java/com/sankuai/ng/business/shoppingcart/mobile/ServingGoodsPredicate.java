/*
 * Stateless annimon-stream Predicate returning isServing of each item cast to IGoods; a null item
 * throws NullPointerException, and a non-IGoods one throws ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.annimon.stream.function.Predicate;

class ServingGoodsPredicate implements Predicate<Object> {
    public static final ServingGoodsPredicate INSTANCE = new ServingGoodsPredicate();

    public ServingGoodsPredicate() {}

    @Override
    public boolean test(Object item) {
        return ((IGoods) item).isServing();
    }
}
