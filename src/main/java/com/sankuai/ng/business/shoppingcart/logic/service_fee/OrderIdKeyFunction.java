/*
 * Stateless shared key function returning a fee's order id. mergeServiceFeesByOrder groups the
 * order's existing fees by it, and EntryPutConsumer then matches each group against the local map
 * under that id.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

/**
 *
 * 类OrderIdKeyFunction的实现描述：获得orderId
 *
 */
final class OrderIdKeyFunction implements Function<OrderServiceFee, String> {

    private static final OrderIdKeyFunction INSTANCE = new OrderIdKeyFunction();

    private OrderIdKeyFunction() {
    }

    public static Function<OrderServiceFee, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String apply(final OrderServiceFee orderServiceFee) {
        return orderServiceFee.getOrderId();
    }
}
