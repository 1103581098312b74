/*
 * Shared stateless predicate for stream filters that keeps the goods for which
 * BaseOrderConfirmPresenter.isNotTempGoods returns true.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsCartFilter implements Predicate<IGoods> {

    public static final GoodsCartFilter INSTANCE = new GoodsCartFilter();

    @Override
    public boolean test(IGoods goods) {
        return BaseOrderConfirmPresenter.isNotTempGoods(goods);
    }
}
