/*
 * Shared map step that ends the shortage cancellation chain: each emitted Order, reloaded or
 * cached, is replaced by false via StockCheckHelper.falseForOrder.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class OrderFalseMapper implements Function<Order, Boolean> {
    public static final OrderFalseMapper INSTANCE = new OrderFalseMapper();

    @Override
    public Boolean apply(Order order) throws Exception {
        return StockCheckHelper.falseForOrder(order);
    }
}
