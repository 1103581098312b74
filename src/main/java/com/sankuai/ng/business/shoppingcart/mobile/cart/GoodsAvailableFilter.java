/*
 * Shared stateless predicate for stream filters that keeps the goods for which
 * BaseOrderConfirmPresenter.isActiveGoods returns true.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsAvailableFilter implements Predicate<IGoods> {

    public static final GoodsAvailableFilter INSTANCE = new GoodsAvailableFilter();

    @Override
    public boolean test(IGoods iGoods) {
        return BaseOrderConfirmPresenter.isActiveGoods(iGoods);
    }
}
