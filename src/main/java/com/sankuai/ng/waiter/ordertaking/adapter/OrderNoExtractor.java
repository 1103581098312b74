/*
 * Stateless mapping from an order item to its order number, shared through INSTANCE; it calls
 * getOrderNo directly, so every input item must be non-null.
 */
package com.sankuai.ng.waiter.ordertaking.adapter;

import com.annimon.stream.function.Function;
import com.sankuai.ng.waiter.ordertaking.bean.OdcOrderItem;

/**
 * @description: 从OdcOrderItem的getOrderNo()提取订单号
 */
class OrderNoExtractor implements Function<OdcOrderItem, String> {
    public static final OrderNoExtractor INSTANCE = new OrderNoExtractor();

    @Override
    public String apply(OdcOrderItem odcOrderItem) {
        return odcOrderItem.getOrderNo();
    }
}
