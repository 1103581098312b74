/*
 * Mapping function bound to one order that turns a DiscountGoods into that order's goods with the
 * same goods number. Unlike the other functions here, a new instance is made per order, and null
 * results are removed afterwards by NonNullGoodsPredicate.
 */
package com.sankuai.ng.deal.data.sdk.util;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class OrderGoodsLookup implements Function {

    private final Order order;

    private OrderGoodsLookup(Order order) {
        this.order = order;
    }

    public static Function forOrder(Order order) {

        return new OrderGoodsLookup(order);
    }

    @Override
    public Object apply(Object o) {
        return this.order.getGoods(((DiscountGoods)o).getGoodsNo());
    }
}
