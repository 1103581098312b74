/*
 * Stream predicate bound to one Order that keeps each IGoods for which
 * OrderGoodsHelper2.isNotJoinCouponPay(order, goods) returns true.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 结合指定订单过滤订单商品。
 */
final class OrderGoodsFilter implements Predicate {

    private final Order order;

    private OrderGoodsFilter(Order order) {
        // The same order is used for every test call, so a different order needs a new filter from
        // create.
        this.order = order;
    }

    public static Predicate create(Order order) {
        return new OrderGoodsFilter(order);
    }

    @Override
    public boolean test(Object value) {
        IGoods goods = (IGoods) value;
        return OrderGoodsHelper2.isNotJoinCouponPay(order, goods);
    }
}
