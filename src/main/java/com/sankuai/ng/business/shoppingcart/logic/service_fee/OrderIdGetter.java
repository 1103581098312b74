/*
 * Stateless shared key function returning a fee's order id. groupTemporaryFees groups main and sub
 * order fees by it, so fees with equal order ids land in one group.
 */
package com.sankuai.ng.business.shoppingcart.logic.service_fee;

import com.annimon.stream.function.Function;
import com.sankuai.sjst.rms.ls.order.bo.OrderServiceFee;

/**
 *
 * 类OrderIdGetter的实现描述：获取orderId
 *
 */
final class OrderIdGetter implements Function<OrderServiceFee, String> {

    private static final OrderIdGetter INSTANCE = new OrderIdGetter();

    private OrderIdGetter() {
    }

    public static Function<OrderServiceFee, String> getInstance() {
        return INSTANCE;
    }

    @Override
    public String apply(final OrderServiceFee orderServiceFee) {
        return orderServiceFee.getOrderId();
    }
}
