/*
 * Looks up each goods uuid string in the captured Order with getGoods, turning a stream of uuids
 * into a stream of that order's lookup results.
 */
package com.sankuai.ng.business.discount.mobile.presenter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class OrderGoodsFunction implements Function {
    private final Order order;

    public OrderGoodsFunction(Order order) {
        this.order = order;
    }

    @Override
    public Object apply(Object goodsUuid) {
        return order.getGoods((String) goodsUuid);
    }
}
