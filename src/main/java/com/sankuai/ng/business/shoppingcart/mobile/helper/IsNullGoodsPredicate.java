/*
 * Wraps ShoppingCartHelper.isNullGoods as a predicate; collectUnionGoods uses it with filterNot to
 * drop groups whose merge produced null.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

class IsNullGoodsPredicate implements Predicate<OrderGoods> {
    public static final IsNullGoodsPredicate INSTANCE = new IsNullGoodsPredicate();

    @Override
    public boolean test(OrderGoods value) {
        return ShoppingCartHelper.isNullGoods(value);
    }
}
