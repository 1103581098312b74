/*
 * Maps a goods id to the matching goods of the order captured at creation. apply casts its input
 * to String, so a non-String id fails with a ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.sdk.operate.strategy;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 根据ID 获取商品信息
 **/
final class GoodsByIdFunction implements Function {
    private final Order order;

    private GoodsByIdFunction(Order order) {
        this.order = order;
    }

    public static Function create(Order order) {
        return new GoodsByIdFunction(order);
    }

    @Override
    public Object apply(Object o) {
        return order.getGoods((String) o);
    }
}
