/*
 * Stateless stream filter that keeps goods for which the static
 * BaseOrderConfirmPresenter.isNotInnerDish returns true. The shared INSTANCE holds no state.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Filters goods by BaseOrderConfirmPresenter.isGoodsSupported.
 */
class SupportedGoodsPredicate implements Predicate {
    public static final SupportedGoodsPredicate INSTANCE = new SupportedGoodsPredicate();

    public SupportedGoodsPredicate() {
    }

    @Override
    public boolean test(Object goods) {
        return BaseOrderConfirmPresenter.isNotInnerDish((IGoods) goods);
    }
}
