/*
 * Stream mapper bound to one Order that turns each IGoods into
 * OrderGoodsHelper2.getGoodsKey(order, goods).
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 结合指定订单把商品映射为订单商品。
 */
final class OrderGoodsMapper implements Function {

    private final Order order;

    private OrderGoodsMapper(Order order) {
        this.order = order;
    }

    public static Function create(Order order) {
        return new OrderGoodsMapper(order);
    }

    @Override
    public Object apply(Object value) {
        IGoods goods = (IGoods) value;
        // Unlike GoodsKeyMapper, which takes only the goods, this key is computed with the order
        // as well.
        return OrderGoodsHelper2.getGoodsKey(order, goods);
    }
}
