package com.sankuai.ng.business.shoppingcart.mobile.cart;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * Looks up a goods of the order by its id.
 */
class GoodsByIdFunction implements Function<String, IGoods> {
    private final Order order;

    public GoodsByIdFunction(Order order) {
        this.order = order;
    }

    /**
     * Returns whatever order.getGoods gives for the id, or null when the order has no such goods.
     */
    @Override
    public IGoods apply(String goodsId) {
        return this.order.getGoods(goodsId);
    }
}
