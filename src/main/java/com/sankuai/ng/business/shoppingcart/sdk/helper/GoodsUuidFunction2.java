/*
 * Function bound to one order that maps each goods to the discount used on it, through
 * OrderDiscountHelper2.findUsedDiscount. findCustomType maps union members through it, and a null
 * result marks goods with no used discount.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderDiscount;

final class GoodsUuidFunction2 implements Function<IGoods, OrderDiscount> {

    /**
     * Fixed at creation; a null order makes every result null.
     */
    private final Order order;

    private GoodsUuidFunction2(Order order) {
        this.order = order;
    }

    public static Function<IGoods, OrderDiscount> create(Order order) {
        return new GoodsUuidFunction2(order);
    }

    @Override
    public OrderDiscount apply(IGoods goods) {
        return OrderDiscountHelper2.findUsedDiscount(order, goods);
    }
}
