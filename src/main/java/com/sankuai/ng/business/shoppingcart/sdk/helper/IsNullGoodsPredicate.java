/*
 * Singleton predicate that is true only for a null OrderGoods. filterUnionParents passes it to
 * filterNot, so groups whose merge returned null are dropped from the result.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

final class IsNullGoodsPredicate implements Predicate<OrderGoods> {

    private static final IsNullGoodsPredicate instance = new IsNullGoodsPredicate();

    private IsNullGoodsPredicate() {
    }

    public static Predicate<OrderGoods> getInstance() {
        return instance;
    }

    @Override
    public boolean test(OrderGoods goods) {
        return goods == null;
    }
}
