/*
 * A stream filter that keeps goods whose isInnerDish is false, by delegating to isMainDish.
 * updateGoodsPriceInfo uses it to drop inner dishes.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.pad;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class NotInnerDishPredicate implements Predicate<IGoods> {
    public static final NotInnerDishPredicate INSTANCE = new NotInnerDishPredicate();

    @Override
    public boolean test(IGoods iGoods) {
        return OrderConfirmPresenterImpl.isMainDish(iGoods);
    }
}
