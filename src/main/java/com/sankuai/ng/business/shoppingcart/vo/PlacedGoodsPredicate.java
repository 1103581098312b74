/*
 * Shared predicate that keeps goods in place-order state by delegating to CartItem.isPlacedGoods,
 * so null entries are rejected; CartItem.getPendingGoods uses it.
 */
package com.sankuai.ng.business.shoppingcart.vo;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class PlacedGoodsPredicate implements Predicate<IGoods> {
    private final static PlacedGoodsPredicate INSTANCE = new PlacedGoodsPredicate();

    private PlacedGoodsPredicate() {

    }

    public static Predicate<IGoods> instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(IGoods value) {
        return CartItem.isPlacedGoods(value);
    }

}
