/*
 * A shared Guava predicate, needed by Iterators.tryFind, that matches non-null time-priced goods
 * by delegating to isNotInnerDish.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.pad;

import com.google.common.base.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class TimePriceGoodsPredicate implements Predicate<IGoods> {

    public static final TimePriceGoodsPredicate INSTANCE = new TimePriceGoodsPredicate();


    @Override
    public boolean apply(IGoods iGoods) {
        return OrderConfirmPresenterImpl.isNotInnerDish(iGoods);
    }
}
