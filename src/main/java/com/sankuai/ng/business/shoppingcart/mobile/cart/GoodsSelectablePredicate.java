/*
 * Stateless stream filter that keeps goods for which the static
 * BaseOrderConfirmPresenter.isMainDish returns true. The shared INSTANCE stores nothing.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Filters goods by BaseOrderConfirmPresenter.isGoodsSelectable.
 */
class GoodsSelectablePredicate implements Predicate {
    public static final GoodsSelectablePredicate INSTANCE = new GoodsSelectablePredicate();

    public GoodsSelectablePredicate() {
    }

    @Override
    public boolean test(Object goods) {
        return BaseOrderConfirmPresenter.isMainDish((IGoods) goods);
    }
}
