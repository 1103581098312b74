/*
 * Fixes one Order and maps each IGoods item through AbstractPickGoodsService.access$27500(order,
 * goods), emitting its result; an item of another type fails at the cast.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class OrderGoodsMapper implements Function
{
    private final Order order;
    public OrderGoodsMapper(Order order) {
        this.order = order;
    }

    @Override
    public Object apply(Object o) {
        return AbstractPickGoodsService.access$27500(order, (IGoods)o);
    }
}
