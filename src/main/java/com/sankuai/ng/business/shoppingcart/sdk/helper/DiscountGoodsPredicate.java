/*
 * Shares one stateless Predicate that filters goods by the goods' own isDiscount() result.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Predicate;

final class DiscountGoodsPredicate implements Predicate {
    private static final DiscountGoodsPredicate INSTANCE = new DiscountGoodsPredicate();

    private DiscountGoodsPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object o) {
        // The result comes straight from the element, not from OrderHelper, and a null element
        // throws NullPointerException.
        return ((com.sankuai.ng.deal.data.sdk.bean.goods.IGoods) o).isDiscount();
    }
}
