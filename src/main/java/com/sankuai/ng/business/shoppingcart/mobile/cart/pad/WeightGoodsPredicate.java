/*
 * A shared Guava predicate, needed by Iterators.tryFind, that matches non-null weight goods by
 * delegating to isActiveGoods.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.pad;

import com.google.common.base.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class WeightGoodsPredicate implements Predicate<IGoods> {

    public static final WeightGoodsPredicate INSTANCE = new WeightGoodsPredicate();

    @Override
    public boolean apply(IGoods goods) {
        return OrderConfirmPresenterImpl.isActiveGoods(goods);
    }
}
