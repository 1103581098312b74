/*
 * Maps each order to its service-fee tables by delegating to
 * OrderOperationImpl.buildServiceFeeTables, and emits the list that method returns.
 */
package com.sankuai.ng.deal.order.sdk;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.to.ServiceFeeBuildTable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Shared stateless mapper from an order to its service-fee tables.
 */
final class OrderMapper implements Function<Order, List<ServiceFeeBuildTable>> {

    private static final OrderMapper instance = new OrderMapper();

    private OrderMapper() {
    }

    /**
     * Returns the one shared instance as a raw Function.
     */
    public static Function getInstance() {
        return instance;
    }

    @Override
    public List<ServiceFeeBuildTable> apply(Order order) throws Exception {
        return OrderOperationImpl.buildServiceFeeTables(order);
    }
}
